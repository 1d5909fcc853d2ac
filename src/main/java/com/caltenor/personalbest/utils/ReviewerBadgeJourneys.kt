/*
 * A Realm object holding per-unit reviewer journeys; it advances a unit's journey when that unit
 * is not the previously seen one.
 */
package com.caltenor.personalbest.utils

import io.realm.RealmList
import io.realm.RealmObject

open class ReviewerBadgeJourneys(var journeys: RealmList<ReviewerJourney> = RealmList(),
                        var previousSeenUnitId: String = ""
): RealmObject() {

    fun addNewJourney(currentUnitId: String, gamesNotViewedCount:Int){
        // A journey starts only when no games are left unviewed, and at most once per unit.
        if (getJourney(currentUnitId) == null && gamesNotViewedCount == 0) {
            journeys.add(ReviewerJourney(currentUnitId))
        }
    }

    fun handleUpdate(currentUnitId: String): Boolean {
        var unlockedBadge = false
        val updatedJourney = getJourney(currentUnitId)
        // Nothing advances while the unit equals previousSeenUnitId, and this class never changes
        // that field.
        if (updatedJourney != null && previousSeenUnitId != currentUnitId) {
            updatedJourney.updateJourney()
            if (updatedJourney.hasEarnedReviewerBadge()) {
                unlockedBadge = true
                // Once its badge is earned, the unit's journey is dropped and the caller receives
                // true.
                journeys.removeAll { it.unitId == updatedJourney.unitId }
            }
        }
        return unlockedBadge
    }

    private fun getJourney(currentUnitId: String): ReviewerJourney? = journeys.firstOrNull { it.unitId == currentUnitId }
}
