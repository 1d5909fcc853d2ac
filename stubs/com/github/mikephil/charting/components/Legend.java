// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by any registry here:
// the legend of a LineChart (a colour mark and label per data set), which can be switched off.
package com.github.mikephil.charting.components;

public class Legend {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
