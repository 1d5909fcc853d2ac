package uk.co.valleno.components.analytics;

import android.content.Context;

import uk.co.valleno.components.analytics.interfaces.AnalyticsTracker;

/**
 * The app's analytics entry point, reporting through its tracker.
 */
public class Analytics {

    private final Context context;
    private final AnalyticsTracker tracker;

    public Analytics(Context context, AnalyticsTracker tracker) {
        this.context = context;
        this.tracker = tracker;
    }
}
