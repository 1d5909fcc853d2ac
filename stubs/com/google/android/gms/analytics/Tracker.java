/*
 * Stand-in for Google Analytics' Tracker (see GoogleAnalytics.java in this folder): keeps the
 * tracking id and settings it is given; nothing is sent.
 */
package com.google.android.gms.analytics;

/**
 * One tracking id's tracker.
 */
public class Tracker {

    private final String trackingId;
    private boolean autoActivityTracking;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void enableAutoActivityTracking(boolean enabled) {
        autoActivityTracking = enabled;
    }
}
