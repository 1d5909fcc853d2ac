package com.caltenor.personalbest.model

import com.caltenor.personalbest.utils.Progress

// Object containing all values for user total progress
data class TotalProgressStats(
        val bronzeTrophies: Int,
        val silverTrophies: Int,
        val goldTrophies: Int,
        val improverBadges: Int,
        val reviewerBadges: Int,
        val explorerBadges: Int,
        val adventurerBadges: Int,
        val starPerformerBadges: Int,
        val totalPoints: Int,
        val personalBest: Int,
        val todayPoints: Int,
        val unitsComplete: Progress,
        val topicsComplete: Progress,
        val gamesComplete: Progress,
        val questionsComplete: Progress
)
