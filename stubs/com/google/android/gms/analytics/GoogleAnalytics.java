/*
 * Stand-in for Google Analytics (com.google.android.gms.analytics): Maven Central serves its classes
 * only in play-services-analytics 8.4.0, which cannot run beside the play-services-basement that the
 * app's sign-in and security provider need, and an analytics service cannot be reached here. Only
 * the members the app calls; nothing is sent.
 */
package com.google.android.gms.analytics;

import android.content.Context;

/**
 * Hands out the app's trackers.
 */
public class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private final Context context;

    private GoogleAnalytics(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics(context);
        }
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }
}
