/*
 * Clickable span painting its text in one fixed colour; overriding updateDrawState skips
 * ClickableSpan's default link colour and underline, while subclasses supply onClick.
 */
package com.caltenor.personalbest.views;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.ColorInt;

public abstract class RichmondClickSpannable extends ClickableSpan {
    private final int textColor;

    public RichmondClickSpannable(@ColorInt int textColor) {
        this.textColor = textColor;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(textColor);
    }

    @Override
    public abstract void onClick(View widget);
}
