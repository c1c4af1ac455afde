package dark;

import java.util.HashMap;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;

/**
 * The flows' heartbeat: posts each flow step, failure or booking event as an AnalyticsEvent on the
 * event bus, where EventTrackingHandler sends it to the trackers.
 */
public class AnalyticsEvents {
    private final EventBus eventBus;

    public AnalyticsEvents(EventBus eventBus, FirebaseConfigService toggles, DriverPreferencesService driverPreferences) {
        this.eventBus = eventBus;
    }

    private void post(String name, Map<String, Object> attributes) {
        eventBus.post(new AnalyticsEvent(name, attributes));
    }

    /** A flow failed at the step that errorCode names. */
    public void logEvent(String flow, String errorCode, String message) {
        Map<String, Object> attributes = new HashMap<>();
        attributes.put("Error Code", errorCode);
        attributes.put("Error Message", message);
        post(flow, attributes);
    }

    public void track(String flow, String errorCode, String message, int httpStatusCode) {
        Map<String, Object> attributes = new HashMap<>();
        attributes.put("Error Code", errorCode);
        attributes.put("Error Message", message);
        attributes.put("Http Status Code", httpStatusCode);
        post(flow, attributes);
    }

    public void trackEvent(String flow, String errorCode, String message, int httpStatusCode) {
        track(flow, errorCode, message, httpStatusCode);
    }

    public void track(String flow, String errorCode, String message) {
        logEvent(flow, errorCode, message);
    }

    public void trackEvent(String flow, String errorCode, String message) {
        logEvent(flow, errorCode, message);
    }

    public void logError(String flow, String errorCode, String message) {
        logEvent(flow, errorCode, message);
    }

    public void trackFlowFailed(String flow, String errorCode, String message) {
        logEvent(flow, errorCode, message);
    }

    public void Ι(String flow, String errorCode, String message) {
        logEvent(flow, errorCode, message);
    }

    /** The flow ended without an error. */
    public void trackFlowCompleted(String flow) {
        Map<String, Object> attributes = new HashMap<>();
        attributes.put("Status", "Completed");
        post(flow, attributes);
    }

    public void trackEvent(String flow) {
        trackFlowCompleted(flow);
    }

    /** An event about the booking of the given participant. */
    public void logEvent(String name, Participant participant) {
        track(name, participant, new HashMap<String, Object>());
    }

    public void record(String name, Participant participant) {
        logEvent(name, participant);
    }

    public void trackEvent(String name, Participant participant) {
        logEvent(name, participant);
    }

    public void track(String name, Participant participant, Map<String, Object> attributes) {
        Map<String, Object> all = new HashMap<>(attributes);
        all.put("Participant Uuid", participant == null ? null : participant.getParticipantUuid());
        post(name, all);
    }

    public void trackBookingEvent(String name, Object booking, Map<String, Object> attributes) {
        Map<String, Object> all = new HashMap<>(attributes);
        all.put("Booking", String.valueOf(booking));
        post(name, all);
    }
}
