/*
 * Exposes a ViewGroup's direct children as a list, in index order.
 */
package com.caltenor.personalbest.extensions

import android.view.View
import android.view.ViewGroup

val ViewGroup.views: List<View> get() =
        (0 until childCount).map { getChildAt(it) }
