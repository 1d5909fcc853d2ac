// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by any registry here:
// a vertical axis of a LineChart, on its left or right side.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT,
        RIGHT
    }

    private final AxisDependency side;
    private float spaceTopPercent = 10f;

    public YAxis(AxisDependency side) {
        this.side = side;
    }

    /** Room above the largest value, in percent of the value range, when no maximum is set. */
    public void setSpaceTop(float percent) {
        spaceTopPercent = percent;
    }

    public float getSpaceTop() {
        return spaceTopPercent;
    }

    public AxisDependency getAxisDependency() {
        return side;
    }
}
