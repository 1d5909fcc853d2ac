/*
 * Gives each badge and trophy its display resources: an animation file name, a static drawable, a
 * title and a message. Factory maps each Progress.Badge or Progress.Trophy value to an anonymous
 * implementation that returns fixed values, and throws IllegalArgumentException for any value it
 * has no case for. BadgeRowViewModel separately exposes whether each of five badges is activated,
 * plus one click listener.
 */
package com.caltenor.personalbest.views;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.caltenor.personalbest.R;
import com.caltenor.personalbest.model.Progress;

public interface BadgeViewModel {

    /**
     * Returned as a bare file name such as badge_explorer.json, not a resource id.
     */
    String getAnimationFilename();

    /**
     * Drawable used when no animation plays; AwardDialogViewModel passes it straight through.
     */
    @DrawableRes
    int getStaticImage();

    @StringRes
    int getTitle();

    @StringRes
    int getMessage();

    /**
     * One activation flag per badge that forBadge handles, plus a single click listener for the
     * row rather than one per badge.
     */
    interface BadgeRowViewModel {
        boolean isExplorerBadgeActivated();

        boolean isAdventurerBadgeActivated();

        boolean isStarPerformerBadgeActivated();

        boolean isReviewerBadgeActivated();

        boolean isImproverBadgeActivated();

        View.OnClickListener getBadgeClickListener();
    }

    /**
     * Each call builds a new anonymous object, so results are not cached and two calls for the
     * same value return distinct instances.
     */
    class Factory {

        /**
         * Each case returns an object whose four getters return constants, so the asset name,
         * drawable, title and message for one badge stay tied together in one place.
         */
        public static BadgeViewModel forBadge(Progress.Badge badge) {
            switch (badge) {
                case EXPLORER:
                    return new BadgeViewModel() {
                        @Override
                        public String getAnimationFilename() {
                            // The animation name is a plain string and is not checked at build
                            // time like the R ids, so renaming the asset file means changing this
                            // string too.
                            return "badge_explorer.json";
                        }

                        @Override
                        public int getStaticImage() {
                            return R.drawable.badge_explorer_normal;
                        }

                        @Override
                        public int getTitle() {
                            return R.string.badge_explorer;
                        }

                        @Override
                        public int getMessage() {
                            return R.string.badge_explorer_message;
                        }
                    };
                // This case and the ones after it follow the same shape as EXPLORER, with only the
                // asset name and resource ids changed.
                case ADVENTURER:
                    return new BadgeViewModel() {
                        @Override
                        public String getAnimationFilename() {
                            return "badge_adventurer.json";
                        }

                        @Override
                        public int getStaticImage() {
                            return R.drawable.badge_adventurer_normal;
                        }

                        @Override
                        public int getTitle() {
                            return R.string.badge_adventurer;
                        }

                        @Override
                        public int getMessage() {
                            return R.string.badge_adventurer_message;
                        }
                    };
                case STAR_PERFORMER:
                    return new BadgeViewModel() {
                        @Override
                        public String getAnimationFilename() {
                            return "badge_star_performer.json";
                        }

                        @Override
                        public int getStaticImage() {
                            return R.drawable.badge_star_performer_normal;
                        }

                        @Override
                        public int getTitle() {
                            return R.string.badge_star_performer;
                        }

                        @Override
                        public int getMessage() {
                            return R.string.badge_star_performer_message;
                        }
                    };
                case REVIEWER:
                    return new BadgeViewModel() {
                        @Override
                        public String getAnimationFilename() {
                            return "badge_reviewer.json";
                        }

                        @Override
                        public int getStaticImage() {
                            return R.drawable.badge_reviewer_normal;
                        }

                        @Override
                        public int getTitle() {
                            return R.string.badge_reviewer;
                        }

                        @Override
                        public int getMessage() {
                            return R.string.badge_reviewer_message;
                        }
                    };
                case IMPROVER:
                    return new BadgeViewModel() {
                        @Override
                        public String getAnimationFilename() {
                            return "badge_improver.json";
                        }

                        @Override
                        public int getStaticImage() {
                            return R.drawable.badge_improver_normal;
                        }

                        @Override
                        public int getTitle() {
                            return R.string.badge_improver;
                        }

                        @Override
                        public int getMessage() {
                            return R.string.badge_improver_message;
                        }
                    };
                // Reached by any Badge value without a case above; the switch needs a new case
                // before such a value can be shown.
                default:
                    throw new IllegalArgumentException("Unmatched badge type");
            }
        }

        /**
         * Same pattern for trophies: BRONZE, SILVER and GOLD map to their trophy_ animation,
         * drawable, title and message; the drawable names here have no _normal suffix, unlike the
         * badges.
         */
        public static BadgeViewModel forTrophy(Progress.Trophy trophy) {
            switch (trophy) {
                case BRONZE:
                    return new BadgeViewModel() {

                        @Override
                        public String getAnimationFilename() {
                            return "trophy_bronze.json";
                        }

                        @Override
                        public int getStaticImage() {
                            return R.drawable.trophy_bronze;
                        }

                        @Override
                        public int getTitle() {
                            return R.string.trophy_title_bronze;
                        }

                        @Override
                        public int getMessage() {
                            return R.string.trophy_message_bronze;
                        }
                    };
                case SILVER:
                    return new BadgeViewModel() {

                        @Override
                        public String getAnimationFilename() {
                            return "trophy_silver.json";
                        }

                        @Override
                        public int getStaticImage() {
                            return R.drawable.trophy_silver;
                        }

                        @Override
                        public int getTitle() {
                            return R.string.trophy_title_silver;
                        }

                        @Override
                        public int getMessage() {
                            return R.string.trophy_message_silver;
                        }
                    };
                case GOLD:
                    return new BadgeViewModel() {

                        @Override
                        public String getAnimationFilename() {
                            return "trophy_gold.json";
                        }

                        @Override
                        public int getStaticImage() {
                            return R.drawable.trophy_gold;
                        }

                        @Override
                        public int getTitle() {
                            return R.string.trophy_title_gold;
                        }

                        @Override
                        public int getMessage() {
                            return R.string.trophy_message_gold;
                        }
                    };
                default:
                    // An unmatched Trophy fails at once instead of returning null, so callers such
                    // as AwardDialogViewModel never hold a null view model.
                    throw new IllegalArgumentException("Unmatched trophy type");
            }
        }
    }
}
