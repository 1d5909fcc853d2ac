/*
 * Sets an asset font on spanned text. The typeface is looked up once through FontCache when the
 * span is built, and both measuring and drawing apply it, so the measured widths match the drawn
 * text.
 */
package uk.co.valleno.thedistancetheming.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Draws the spanned text in one of the app's fonts.
 */
public class FontSpan extends MetricAffectingSpan {

    private final Typeface typeface;

    public FontSpan(Context context, String font) {
        typeface = FontCache.getInstance(context).get(font);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        apply(paint);
    }

    private void apply(TextPaint paint) {
        // FontCache gives null for a font the assets lack; the span then leaves the paint's own
        // typeface unchanged.
        if (typeface != null) {
            paint.setTypeface(typeface);
        }
    }
}
