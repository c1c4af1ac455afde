/*
 * Fans each analytics event out to every registered tracker, stamping it with the current time and
 * recording it as each tracker's LastEvent profile property. commonParams is shared state:
 * setDriver writes the driver id into it, and trackEventWithCommonParams merges it under each
 * event's own parameters.
 */
package dark;

import android.location.Location;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class CompositeEventTracker {
    private final Map<String, Tracker> trackers;
    private final Map<String, Object> commonParams;

    public CompositeEventTracker(Map<String, Tracker> trackers, Map<String, Object> commonParams) {
        this.trackers = trackers;
        this.commonParams = commonParams;
    }

    public void trackEvent(String event) {
        HashMap params = new HashMap();
        trackEventWithParams(event, params);
    }

    public void trackEventWithParams(String event, Map<String, Object> params) {
        // The caller's map is modified in place, and the same map instance is then handed to every
        // tracker.
        params.put("Timestamp", String.valueOf(System.currentTimeMillis()));

        for (Object o : trackers.entrySet()) {
            Tracker m = ((Map.Entry<String, Tracker>) o).getValue();
            // LastEvent is set on a tracker before that tracker receives the event itself.
            m.setProfileProperty("LastEvent", event);
            m.trackEvent(event, params);
        }

    }

    public void trackEventWithLocation(String event, Map<String, Object> params, Location location) {
        params.put("Timestamp", String.valueOf(System.currentTimeMillis()));

        for (Object o : trackers.entrySet()) {
            Tracker m = ((Map.Entry<String, Tracker>) o).getValue();
            m.setProfileProperty("LastEvent", event);
            m.setLocation(location);
            m.trackEvent(event, params);
        }

    }

    public void trackEventWithCommonParams(String event, Map<String, Object> params) {
        // Common parameters go in first, so an event parameter with the same key wins; for
        // example, common driverId A and event driverId B send B. The caller's map stays untouched
        // because the timestamp is added to this copy.
        Map temp = (Map)(new LinkedHashMap());
        temp.putAll((Map)this.commonParams);
        temp.putAll( (Map)params);
        trackEventWithParams(event, temp);
    }

    public void setDriver(AnalyticsDriverInfo driver) {
        // Requires a mutable commonParams map; the id is then included in every later
        // trackEventWithCommonParams call.
        commonParams.put("driverId", driver.getDriverId());

        for (Object o : trackers.entrySet()) {
            Tracker m = ((Map.Entry<String, Tracker>) o).getValue();
            m.onLogin(driver.getDriverId(), driver.getName(), driver.getToken());
        }

    }

    public void addTrackerParams(Map<String, Object> params) {
        for (Map.Entry<String, Tracker> anEntry : trackers.entrySet()) {
            anEntry.getValue().setProfileProperties(params);
        }

    }

    public void putTrackerParam(String key, Object value) {
        for (Map.Entry<String, Tracker> anEntry : trackers.entrySet()) {
            anEntry.getValue().setProfileProperty(key, value);
        }
    }
}
