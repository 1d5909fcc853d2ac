/*
 * Draws a small circular badge: a white disc, a coloured ring and a label centred in the given
 * typeface. Sizes are given in dp and converted with the system display density. The badge is
 * centred at the fixed offsets, not inside the drawable's bounds.
 */
package com.caltenor.personalbest.views;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;

public class BadgeDrawable extends Drawable {

    private final String value;
    private final float xOffset;
    private final float yOffset;
    private final float size;

    private final Paint.FontMetrics fontMetrics;
    private Paint discPaint;
    private Paint circlePaint;
    private Paint textPaint;

    public BadgeDrawable(final String letter, final @ColorInt int color, final Typeface typeface, final int xOffsetDp, final int yOffsetDp) {
        this.value = letter;

        float density = Resources.getSystem().getDisplayMetrics().density;
        // The same 12 dp value is both the circle radius and the text size; at density 2 that is
        // 24 px.
        size = 12 * density;

        discPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        discPaint.setColor(Color.WHITE);
        discPaint.setStyle(Paint.Style.FILL);

        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(color);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(2 * density);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(color);
        textPaint.setTextSize(size);
        textPaint.setTypeface(typeface);
        textPaint.setTextAlign(Paint.Align.CENTER);

        fontMetrics = textPaint.getFontMetrics();

        xOffset = xOffsetDp * density;
        yOffset = yOffsetDp * density;
    }

    @Override
    public void draw(Canvas canvas) {
        float x = xOffset;
        float y = yOffset;
        canvas.drawCircle(x, y, size, discPaint);
        canvas.drawCircle(x, y, size, circlePaint);
        // Font metric top is negative and bottom positive, so subtracting their average from y
        // puts the text's vertical middle on the circle centre.
        canvas.drawText(value, x, y - ((fontMetrics.bottom + fontMetrics.top) / 2), textPaint);
    }

    /**
     * Alpha and colour filter reach only the text paint; the disc and ring keep the colours set in
     * the constructor.
     */
    @Override
    public void setAlpha(int alpha) {
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        textPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
