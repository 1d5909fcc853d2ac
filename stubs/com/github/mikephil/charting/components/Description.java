// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by any registry here:
// the chart description; the app only passes null to LineChart.setDescription to hide it, so
// this type carries nothing.
package com.github.mikephil.charting.components;

public class Description {
}
