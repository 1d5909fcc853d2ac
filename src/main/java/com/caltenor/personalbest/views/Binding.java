/*
 * Data-binding adapter that lets layouts set android:textColorRes to a colour resource id,
 * resolving it through the view's context before applying it.
 */
package com.caltenor.personalbest.views;

import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

public class Binding {

    @BindingAdapter("android:textColorRes")
    public static void setTextColor(TextView view, @ColorRes int color) {
        view.setTextColor(ContextCompat.getColor(view.getContext(), color));
    }
}
