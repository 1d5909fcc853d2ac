/*
 * Immutable per-unit snapshot of performance figures, the trophy color resource, and review-unlock
 * and all-games-seen flags.
 */
package com.caltenor.personalbest.model

import androidx.annotation.ColorRes

data class UnitStats(
        val unit: Unit,
        val progress: Float,
        val accuracy: Float,
        val points: Int,
        val speed: Float,
        val isReviewUnitUnLocked: Boolean,
        @ColorRes val trophyColor: Int,
        val allGamesSeen: Boolean
)
