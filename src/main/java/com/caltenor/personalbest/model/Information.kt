/*
 * Reads a Parse-stored information entry; title and HTML content are fetched by key and are null
 * when the field is missing.
 */
package com.caltenor.personalbest.model

import com.parse.ParseClassName
import com.caltenor.personalbest.model.base.BaseParseObject

import kotlin.jvm.JvmField

@ParseClassName("Information")
class Information : BaseParseObject() {

    companion object {
        const val KEY_TITLE = "title"
        const val KEY_CONTENT = "content"

        /**
         * JvmField exposes this mutable pin name to Java as a plain static field.
         */
        @JvmField
        var PIN_NAME = "information"
    }

    val title: String?
        get() = getString(KEY_TITLE)

    /**
     * Get html representing information content
     *
     * @return String html for information content
     */
    val contentHtml: String?
        get() = getString(KEY_CONTENT)
}
