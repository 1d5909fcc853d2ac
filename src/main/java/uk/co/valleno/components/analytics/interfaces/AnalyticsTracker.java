package uk.co.valleno.components.analytics.interfaces;

/**
 * The analytics service that {@link uk.co.valleno.components.analytics.Analytics} reports to.
 */
public interface AnalyticsTracker {
}
