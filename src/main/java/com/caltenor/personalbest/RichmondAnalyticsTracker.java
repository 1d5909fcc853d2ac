package com.caltenor.personalbest;

import com.google.android.gms.analytics.Tracker;

import uk.co.valleno.components.analytics.interfaces.AnalyticsTracker;

/**
 * Reports the app's analytics to Google Analytics' tracker.
 */
public class RichmondAnalyticsTracker implements AnalyticsTracker {

    private final Tracker tracker;

    public RichmondAnalyticsTracker(Tracker tracker) {
        this.tracker = tracker;
    }
}
