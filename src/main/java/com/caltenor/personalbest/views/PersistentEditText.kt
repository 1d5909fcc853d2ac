/*
 * An EditText that catches Back before the soft keyboard sees it and finishes the hosting
 * activity, and whose typing can be switched off while the view stays enabled.
 */
package com.caltenor.personalbest.views

import android.app.Activity
import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.KeyEvent
import android.widget.EditText
import kotlin.jvm.JvmOverloads

class PersistentEditText @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null,
                                                   defStyleAttr: Int = 0)
    : EditText(context, attrs, defStyleAttr) {

    /**
     * Returning true consumes Back, so the keyboard doesn't just hide and the activity finishes.
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity()
            return true
        }

        return super.onKeyPreIme(keyCode, event)
    }

    private fun finishActivity() {
        // Nothing happens unless the context is itself an Activity; a wrapping context is not
        // unwrapped.
        context.let {
            if (it is Activity) {
                it.finish()
            }
        }
    }

    fun setInputEnabled(enabled: Boolean) {
        isCursorVisible = enabled
        // Disabling installs a filter that returns "" for every edit, dropping all input; enabling
        // clears every filter on the text, including any set elsewhere.
        editableText.filters = if (enabled)
            arrayOf()
        else
            arrayOf(InputFilter { _, _, _, _, _, _ -> "" })
    }

}
