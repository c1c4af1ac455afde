/*
 * Defines the single tracking entry point and a helper that fills in its default callback before
 * calling track. Callers that leave out the callback pass mask bit 2 and get
 * AnalyticsCallback.ALL.
 */
package dark;

public interface LmsAnalyticsTracker {
    void track(AnalyticsEvent analyticsEvent, AnalyticsCallback analyticsCallback);

    public static final class TrackerDefaults {
        // Applies the default callback when bit 2 of the mask is set.
        public static void trackWithDefaults(LmsAnalyticsTracker analyticsTracker2, AnalyticsEvent analyticsEvent, AnalyticsCallback analyticsCallback, int i, Object obj) {
            // Any non-null marker is refused, so only direct calls go through.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: track");
            }
            if ((i & 2) != 0) {
                analyticsCallback = AnalyticsCallback.ALL;
            }
            analyticsTracker2.track(analyticsEvent, analyticsCallback);
        }
    }
}
