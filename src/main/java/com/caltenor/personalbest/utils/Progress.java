/*
 * Holds a started count and a total, shown as text such as "3/4" or as the ratio 0.75. The
 * division is done in float, so a total of 0 gives Infinity, or NaN when both are 0.
 */
package com.caltenor.personalbest.utils;

public class Progress {

    final int numberStarted;
    final int totalNumber;

    public Progress(int numberStarted, int nTotal) {
        this.numberStarted = numberStarted;
        totalNumber = nTotal;
    }

    public String getFraction() {
        return String.format("%d/%d", numberStarted, totalNumber);
    }

    public float getValue() {
        return numberStarted / (float) totalNumber;
    }
}
