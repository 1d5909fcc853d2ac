package com.caltenor.personalbest.model

import androidx.annotation.ColorRes

/**
 * Topic object together with the corresponding trophy color
 * User progress
 */

data class TopicStats constructor(
    val topic: Topic,
    var progress: Float,
    @ColorRes var trophyColor: Int,
    val gameProgress: Map<String, Float>
)
{
    /**
     * Declared in the body, so it's left out of equals, hashCode, toString and copy.
     */
    var questions: Int = 0
    var questionsViewed: Int = 0
}
