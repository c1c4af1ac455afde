/*
 * Sets remote config defaults, builds the distance provider through GeofenceModule over a
 * FirebaseConfigManager, and reads thresholds by service type. The pickup list maps type 1 to 150
 * m with a list default of 300, so type 1 gives 150 and the unlisted type 5 gives 300. The
 * drop-off value cannot be read as a list, so its lookup falls back to 200.
 */
package dark;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obvaria.driver.ulysses.root.di.GeofenceModule;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The pickup and drop-off geofence radii, read from the remote config as GeofenceModule wires them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemoteGeofenceDistanceProviderTest {
    @Test
    public void aServiceTypesRadiusComesFromItsListElseTheListsDefaultElse200Metres() {
        Map<String, Object> defaults = new HashMap<>();
        defaults.put("pickup_geofence_thresholds_list",
                "{\"geofence_thresholds\":[{\"service_type\":1,\"radius_in_meters\":150}],\"default\":300}");
        defaults.put("dropoff_geofence_thresholds_list", "not a list");
        FirebaseRemoteConfig.getInstance().setDefaults(defaults);
        // FirebaseConfigManager reads the defaults set just above from the shared instance.
        FirebaseConfigManager config = new FirebaseConfigManager(FirebaseRemoteConfig.getInstance(), 2132082688,
                new SessionHolder(), new ClientBuilder(RuntimeEnvironment.getApplication(), "pref_remote_config"));

        GeofenceDistanceProvider geofence = new GeofenceModule().createGeofenceRepository(null, config);

        assertEquals(150f, geofence.getPickupThreshold(1), 0f);
        assertEquals(300f, geofence.getPickupThreshold(5), 0f);
        assertEquals(200f, geofence.getDropoffThreshold(1), 0f);
    }
}
