package dark;

import android.location.Location;
import java.util.Map;

/** One analytics service that the app's events, profile and location go to. */
public interface Tracker {
    void trackEvent(String event, Map<String, Object> properties);

    void setProfileProperty(String key, Object property);

    void setProfileProperties(Map<String, Object> properties);

    /** Identifies the driver to the service, with the push token when there is one. */
    void onLogin(String driverId, String email, String pushToken);

    void setLocation(Location location);
}
