package dark;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.location.Location;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventTrackingHandlerTest {

    /** The driver properties that the splash screen posts reach every tracker's profile. */
    @Test
    public void theDriverPropertiesOnTheBusReachTheTrackersProfile() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication()); // the app's own settings, or the app started before
        List<Map<String, Object>> profiles = new ArrayList<>();
        Map<String, Tracker> trackers = new HashMap<>();
        trackers.put("recorder", new Tracker() {
            @Override public void trackEvent(String event, Map<String, Object> properties) { }
            @Override public void setProfileProperty(String key, Object property) { }
            @Override public void setProfileProperties(Map<String, Object> properties) { profiles.add(properties); }
            @Override public void onLogin(String driverId, String email, String pushToken) { }
            @Override public void setLocation(Location location) { }
        });
        EventBus bus = EventBus.builder().build();
        bus.register(new EventTrackingHandler(null, null, null, new CompositeEventTracker(trackers, new HashMap<>()), null));

        bus.post(new DriverUserProperties());

        assertEquals(1, profiles.size());
        assertEquals(true, profiles.get(0).get("IsDriver"));
    }
}
