/*
 * Picks one tip string resource at random from a list built from a unit's stats, its badge flags
 * and per-topic progress. Each rule adds candidate tips on its own. The accuracy rule always adds
 * exactly one tip, so the list is never empty when the random pick runs.
 */
package com.caltenor.personalbest.utils;

import androidx.annotation.StringRes;

import com.caltenor.personalbest.R;
import com.caltenor.personalbest.model.UnitStats;
import com.caltenor.personalbest.model.sql.BadgeStats;
import com.caltenor.personalbest.model.sql.TopicProgress;

import java.util.ArrayList;
import java.util.List;

public class TipHelper {

    @StringRes
    public int generateTip(UnitStats stats, BadgeStats badgeStats, List<TopicProgress> topicProgresses) {

        ArrayList<Integer> possibleTips = new ArrayList<>(10);

        // Starting at 1 means an empty topic list passes 1 to the trophy lookup; otherwise this
        // ends as the smallest progress value.
        float worstTopicProgress = 1;
        for (TopicProgress topicProgress : topicProgresses) {
            if (topicProgress.progress < worstTopicProgress) {
                worstTopicProgress = topicProgress.progress;
            }
        }
        // The model Progress is shadowed by utils.Progress in this package
        com.caltenor.personalbest.model.Progress.Trophy worstTopicTrophy =
                com.caltenor.personalbest.model.Progress.getTrophyForAccuracy(worstTopicProgress);
        // Only BRONZE and SILVER add a tip; any other trophy adds nothing.
        switch (worstTopicTrophy) {
            case BRONZE:
                possibleTips.add(R.string.tip_trophy__bronze);
                break;
            case SILVER:
                possibleTips.add(R.string.tip_trophy_silver);
                break;
            default:
                break;
        }

        boolean allGamesSeen = stats.getAllGamesSeen();
        if (stats.getProgress() < 1) {
            if (allGamesSeen) {
                possibleTips.add(R.string.tip_progress_not_complete_seen_all_games);
            } else {
                possibleTips.add(R.string.tip_progress_not_complete_not_seen_all_games);
            }
        }

        float accuracy = stats.getAccuracy();
        if (accuracy < 0.5f) {
            possibleTips.add(R.string.tip_accuracy_less_than_50);
        } else if (accuracy < 0.9f) {
            possibleTips.add(R.string.tip_accuracy_50_to_90);
        } else {
            possibleTips.add(R.string.tip_accuracy_more_than_90);
        }

        // Example: speed 0.3 with accuracy 0.75 adds the slow tip and the combined tip, while a
        // speed of 0.8 or above adds no speed tip.
        float speed = stats.getSpeed();
        if (speed < 0.4f) {
            possibleTips.add(R.string.tip_speed_less_than_2);
            if (accuracy > 0.7f) {
                possibleTips.add(R.string.tip_speed_less_than_2_and_accuracy_greater_than_70);
            }
        } else if (speed < 0.8f) {
            possibleTips.add(R.string.tip_speed_3_or_4);
        }

        // A null badgeStats skips every badge tip; otherwise one tip is added for each badge whose
        // flag is false.
        if (badgeStats != null) {
            if (!badgeStats.improver) {
                possibleTips.add(R.string.tip_badge_no_improver);
            }
            if (!badgeStats.reviewer) {
                possibleTips.add(R.string.tip_badge_no_reviewer);
            }
            if (!badgeStats.explorer) {
                possibleTips.add(R.string.tip_badge_no_explorer);
            }
            if (!badgeStats.adventurer) {
                possibleTips.add(R.string.tip_badge_no_adventurer);
            }
            if (!badgeStats.starPerformer) {
                possibleTips.add(R.string.tip_badge_no_performer);
            }
        }

        // Math.random() lies in [0, 1), so the cast gives an index from 0 to size - 1; with 4
        // tips, 0.6 gives 2.4, truncated to index 2.
        return possibleTips.get((int) (Math.random() * possibleTips.size()));
    }
}
