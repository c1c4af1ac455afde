/*
 * Declares badge event tracking, plus a helper that fills in the callback when a caller leaves it
 * out.
 */
package dark;

public interface BadgeTracker {

    void track(AnalyticsEvent event, AnalyticsCallback callback);

    final class TrackDefaults {
        /**
         * Bit 2 of i marks the callback as omitted, so it becomes AnalyticsCallback.ALL; for
         * example, i = 2 tracks with ALL while i = 0 keeps the given callback. A non-null obj is
         * refused with UnsupportedOperationException.
         */
        public static void track$default(BadgeTracker badgeTracker, AnalyticsEvent analyticsEvent, AnalyticsCallback analyticsCallback, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: track");
            } else {
                if ((i & 2) != 0) {
                    analyticsCallback = AnalyticsCallback.ALL;
                }
                badgeTracker.track(analyticsEvent, analyticsCallback);
            }
        }
    }
}
