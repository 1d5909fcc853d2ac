/*
 * Checks the last laid-out line for an ellipsis; returns false before layout exists.
 */
package com.caltenor.personalbest.extensions

import android.widget.TextView

val TextView.isEllipsized: Boolean get() {
    val layout = layout ?: return false
    val lineCount = layout.lineCount
    return lineCount > 0 && layout.getEllipsisCount(lineCount - 1) > 0
}
