/*
 * Reads a Parse-stored question: the question and label HTML come from getLocalisedString with a
 * prefix key and the locale flag, never null thanks to emptyStringForNull, while the content
 * Resource, example flag, answers and swipe labels are read directly; answerList sorts the fetched
 * list itself and falls back to an empty list.
 */
package com.caltenor.personalbest.model

import com.parse.ParseClassName
import com.caltenor.personalbest.model.base.BaseParseObject

@ParseClassName("Question")
class Question : BaseParseObject() {

    companion object {
        const val KEY_CONTENT = "content"
        const val KEY_ANSWERS = "answersArr"
        private const val KEY_QUESTION_PREFIX = "question"
        private const val KEY_LABEL_PREFIX = "label"
        private const val KEY_IS_EXAMPLE = "isExample"
        private const val KEY_SWIPE_LEFT = "swipeLeftLabel"
        private const val KEY_SWIPE_RIGHT = "swipeRightLabel"
    }

    // html-based question for the given locale, empty if missing
    fun getQuestionHtml(usLocale: Boolean): String = emptyStringForNull(getLocalisedString(usLocale, KEY_QUESTION_PREFIX))

    // html-based label for the given locale, empty if missing
    fun getLabelHtml(usLocale: Boolean): String = emptyStringForNull(getLocalisedString(usLocale, KEY_LABEL_PREFIX))

    /**
     * Casts the stored object; null stays null, but a non-Resource object would throw
     * ClassCastException.
     */
    val content: Resource?
        get() = getParseObject(KEY_CONTENT) as Resource?

    @get:JvmName("getIsExample")
    val isExample: Boolean
        get() = getBoolean(KEY_IS_EXAMPLE)

    // answers sorted in place by their natural order
    val answerList: List<Answer>
        get() = getList<Answer>(KEY_ANSWERS)?.let { it.sort(); it } ?: emptyList()

    val swipeLeftLabel: String?
        get() = getString(KEY_SWIPE_LEFT)

    val swipeRightLabel: String?
        get() = getString(KEY_SWIPE_RIGHT)
}
