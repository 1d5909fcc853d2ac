// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by any registry here:
// a labelled horizontal line at a fixed value of a y axis.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

public class LimitLine {

    public enum LimitLabelPosition {
        LEFT_TOP,
        RIGHT_TOP
    }

    private final float limit;
    private final String label;
    private int lineColor = Color.rgb(237, 91, 91);
    private float lineWidthDp = 2f;
    private int textColor = Color.BLACK;
    private float textSizeDp = 10f;
    private Typeface typeface;
    private LimitLabelPosition labelPosition = LimitLabelPosition.RIGHT_TOP;

    public LimitLine(float limit, String label) {
        this.limit = limit;
        this.label = label;
    }

    public void setLineColor(int color) {
        lineColor = color;
    }

    /** Width in dp. */
    public void setLineWidth(float width) {
        // Kept as given in dp; MPAndroidChart clamps the width to 0.2–12 and stores it in pixels.
        lineWidthDp = width;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    /** Size in dp. */
    public void setTextSize(float size) {
        // Kept as given in dp; MPAndroidChart clamps the size to 6–24 and stores it in pixels.
        textSizeDp = size;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public void setLabelPosition(LimitLabelPosition position) {
        labelPosition = position;
    }

    public float getLimit() {
        return limit;
    }

    public String getLabel() {
        return label;
    }

    public int getLineColor() {
        return lineColor;
    }

    public float getLineWidth() {
        return lineWidthDp;
    }

    public int getTextColor() {
        return textColor;
    }

    public float getTextSize() {
        return textSizeDp;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public LimitLabelPosition getLabelPosition() {
        return labelPosition;
    }
}
