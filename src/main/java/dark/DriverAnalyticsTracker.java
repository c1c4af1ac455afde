package dark;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The trackers' common front: adds the requested driver attributes (EventKey) to an event and
 * sends it to the analytics trackers.
 */
public class DriverAnalyticsTracker implements AnalyticsTracker {
    private static final List<EventKey> DRIVER = Arrays.asList(EventKey.DRIVER_ID, EventKey.TIMESTAMP);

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

    public void trackProfileRefreshSuccess(String source) {
        sendEventsTo(event("Profile Refresh Success", "Source", source), DRIVER);
    }

    public void trackProfileRefreshFailure(String source) {
        sendEventsTo(event("Profile Refresh Failure", "Source", source), DRIVER);
    }

    /** The driver has reached the screen or booking state of the given name. */
    public void trackStateEvent(String state) {
        sendEventsTo(event(state, "Source", state), DRIVER);
    }

    public void trackRcEvent(String eventName, String bookingTitle) {
        sendEventsTo(event(eventName, "Booking Title", bookingTitle), DRIVER);
    }

    public void trackDriverEvent(String eventName, String campaignId) {
        sendEventsTo(event(eventName, "Campaign Id", campaignId), DRIVER);
    }

    /** An error that the navigation SDK reported. */
    public void trackNavSdkError(String eventName, String message) {
        sendEventsTo(event(eventName, "Message", message), DRIVER);
    }

    /** Where the driver is now, sent while GPS accuracy tracking is on. */
    public void trackDriverLocationDetails() {
        sendEventsTo(new AnalyticsEvent("Driver Location Details", new HashMap<>()),
                Arrays.asList(EventKey.DRIVER_ID, EventKey.TIMESTAMP, EventKey.CURRENT_LATITUDE, EventKey.CURRENT_LONGITUDE));
    }

    private static AnalyticsEvent event(String name, String key, Object value) {
        Map<String, Object> attributes = new HashMap<>();
        attributes.put(key, value);
        return new AnalyticsEvent(name, attributes);
    }
}
