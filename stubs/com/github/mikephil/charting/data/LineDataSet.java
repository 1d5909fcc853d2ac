// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by any registry here:
// the entries of one line plus how the line and its point circles are drawn.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LineDataSet {

    private static final int LINE_COLOR = Color.rgb(140, 234, 255);

    private final List<Entry> entries;
    private final String label;
    private float lineWidthDp = 1f;
    private float circleRadiusDp = 4f;
    private List<Integer> circleColors = Collections.singletonList(LINE_COLOR);
    private boolean drawCircleHole = true;
    private boolean drawValues = true;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = new ArrayList<>(entries == null ? Collections.<Entry>emptyList() : entries);
        this.entries.sort(Comparator.comparingDouble(Entry::getX));
        this.label = label;
    }

    /** Width in dp. */
    public void setLineWidth(float width) {
        lineWidthDp = width;
    }

    /** One colour per entry, repeated when there are fewer colours than entries. */
    public void setCircleColors(List<Integer> colors) {
        circleColors = new ArrayList<>(colors);
    }

    public void setDrawCircleHole(boolean enabled) {
        drawCircleHole = enabled;
    }

    /** Radius in dp. */
    public void setCircleRadius(float radius) {
        circleRadiusDp = radius;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public List<Entry> getEntries() {
        return Collections.unmodifiableList(entries);
    }

    public String getLabel() {
        return label;
    }

    public int getColor() {
        return LINE_COLOR;
    }

    public float getLineWidth() {
        return lineWidthDp;
    }

    public float getCircleRadius() {
        return circleRadiusDp;
    }

    public int getCircleColor(int index) {
        return circleColors.isEmpty() ? LINE_COLOR : circleColors.get(index % circleColors.size());
    }

    public boolean isDrawCircleHoleEnabled() {
        return drawCircleHole;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }
}
