package dark;

import java.util.Collections;
import java.util.List;

/**
 * The trackers' common front: adds the requested driver attributes (EventKey) to an event and
 * sends it to the analytics trackers.
 */
public class DriverAnalyticsTracker implements AnalyticsTracker {
    private final DeviceInfo4 deviceInfo;
    private final NetworkChecker networkChecker;
    private final AnalyticsTracker5 tracker;
    private final Timestamped clock;
    private final TripAdviceSnapshot snapshot;

    public DriverAnalyticsTracker(DeviceInfo4 deviceInfo, NetworkChecker networkChecker, AnalyticsTracker5 tracker, Timestamped clock, TripAdviceSnapshot snapshot) {
        this.deviceInfo = deviceInfo;
        this.networkChecker = networkChecker;
        this.tracker = tracker;
        this.clock = clock;
        this.snapshot = snapshot;
    }

    @Override
    public void track(AnalyticsEvent event, List<? extends EventKey> keys, AnalyticsCallback callback) {
        for (EventKey key : keys) {
            switch (key) {
                case DRIVER_ID:
                    event.putAttribute(key.toString(), snapshot.getDriverId());
                    break;
                case TIMESTAMP:
                    event.putAttribute(key.toString(), clock.getTimestamp());
                    break;
                case CURRENT_LATITUDE:
                    event.putAttribute(key.toString(), snapshot.getLatitude());
                    break;
                case CURRENT_LONGITUDE:
                    event.putAttribute(key.toString(), snapshot.getLongitude());
                    break;
            }
        }
        tracker.pushEventTo(event, callback);
    }

    /** Sends the event to every tracker with the given driver attributes added. */
    public void sendEventsTo(AnalyticsEvent event, List<? extends EventKey> keys) {
        track(event, keys, AnalyticsCallback.ALL);
    }

    public void sendEventsTo(AnalyticsEvent event) {
        sendEventsTo(event, Collections.<EventKey>emptyList());
    }

    public void sendEvent(AnalyticsEvent event) {
        sendEventsTo(event);
    }

    public void sendEvents(AnalyticsEvent event) {
        sendEventsTo(event);
    }

    /** sendEventsTo with Kotlin-style defaults: mask bit 2 sends no driver attributes. */
    public static void sendEventsDefault(DriverAnalyticsTracker tracker, AnalyticsEvent event, List<? extends EventKey> keys, int mask, Object marker) {
        tracker.sendEventsTo(event, (mask & 2) != 0 ? Collections.<EventKey>emptyList() : keys);
    }
}
