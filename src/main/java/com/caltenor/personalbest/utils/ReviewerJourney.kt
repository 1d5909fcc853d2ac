/*
 * A Realm object with two flags for one unit: each updateJourney call sets the next unset flag,
 * and the badge is earned once both are set.
 */
package com.caltenor.personalbest.utils

import io.realm.RealmObject

open class ReviewerJourney(
    var unitId: String = "",
    var hasPlayedGameInOtherUnit: Boolean = false,
    var hasReplayedGame: Boolean = false
) : RealmObject() {

    fun hasEarnedReviewerBadge(): Boolean {
        return hasPlayedGameInOtherUnit && hasReplayedGame
    }

    fun updateJourney() {
        when {
            !hasPlayedGameInOtherUnit -> hasPlayedGameInOtherUnit = true
            else -> hasReplayedGame = true
        }
    }
}
