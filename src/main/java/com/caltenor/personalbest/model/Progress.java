/*
 * Plain scoring helpers, not a Parse record. They map an accuracy fraction to a trophy through
 * whole-percent thresholds, and pack badges into an int bitmask with one bit per badge. The badge
 * helpers take and return masks instead of keeping state.
 */
package com.caltenor.personalbest.model;

import androidx.annotation.ColorRes;

import com.caltenor.personalbest.R;

public class Progress {

    public static final int BRONZE_THRESHOLD = 50;
    public static final int SILVER_THRESHOLD = 70;
    public static final int GOLD_THRESHOLD = 100;

    public enum Trophy {

        /**
         * NONE is the only trophy whose display colour differs from its tint.
         */
        NONE(R.color.darkBlue, R.color.trophy_none),
        BRONZE(R.color.trophy_bronze, R.color.trophy_bronze),
        SILVER(R.color.trophy_silver, R.color.trophy_silver),
        GOLD(R.color.trophy_gold, R.color.trophy_gold);

        private final int color;
        private final int tint;

        Trophy(int color, int tint) {
            this.color = color;
            this.tint = tint;
        }

        @ColorRes
        public int getColor() {
            return color;
        }

        @ColorRes
        public int getTint() {
            return tint;
        }
    }

    public enum Badge {
        IMPROVER(0x1),
        REVIEWER(0x2),
        EXPLORER(0x4),
        ADVENTURER(0x8),
        STAR_PERFORMER(0x10);

        private final int id;

        Badge(int id) {
            this.id = id;
        }

    }

    public static final int NO_BADGES = 0;

    public static Trophy getTrophyForAccuracy(float accuracy) {

        // Accuracy is a fraction that is rounded to a whole percent. For example, 0.7 gives 70,
        // which is SILVER. 0.996 rounds to 100, which is GOLD, and 0.49 gives 49, which is NONE.
        final float percentage = Math.round(accuracy * 100.0f);

        if (percentage < BRONZE_THRESHOLD) {
            return Trophy.NONE;
        } else if (percentage < SILVER_THRESHOLD) {
            return Trophy.BRONZE;
        } else if (percentage < GOLD_THRESHOLD) {
            return Trophy.SILVER;
        } else {
            return Trophy.GOLD;
        }
    }

    public static boolean hasBadge(Badge badge, int mask) {
        // True only when every bit of the badge is set. For example, mask 0x5 holds IMPROVER and
        // EXPLORER.
        return (badge.id & mask) == badge.id;
    }

    /**
     * Returns a new mask and leaves the input unchanged, so the caller must store the result. For
     * example, earning REVIEWER on 0x1 gives 0x3, and removing it from 0x3 gives 0x1.
     */
    public static int setBadge(Badge badge, boolean earned, int mask) {

        if (earned) {
            return mask | badge.id;
        } else {
            return mask & ~badge.id;
        }

    }

}
