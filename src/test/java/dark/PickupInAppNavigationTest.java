package dark;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.ulysses.root.RootActivity;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A ride's pickup screen, routed from the root screen, shows its default state (the footer slides
 * in, then the back button), and asks the app's navigation controller (the Navigation SDK's
 * navigator) for a route to the pickup when its failure card's retry is tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class PickupInAppNavigationTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    /**
     * With in-app navigation on, the screen shows its footer and back button; the retry asks the
     * navigator for a route; the stand-in routes nothing, so the network card shows.
     */
    @Test
    public void retryingAsksTheNavigatorForARouteAndANetworkErrorShowsItsCard() {
        FirebaseRemoteConfig.getInstance().setDefaults(navigation(true));
        try {
            RootActivity root = startedApp.startRootAsCarDriver();
            root.bookingManager.saveBooking(new Gson().fromJson("{\"status\":\"confirmed\",\"order_number\":\"R-1\",\"service_type\":"
                    + ServiceType.GO_RIDE.getType() + ",\"customer\":{\"name\":\"Ana\",\"phone\":\"0811\"},\"origin_name\":\"Stasiun Gambir\",\"origin_latitude\":\"-6.17\","
                    + "\"origin_longitude\":\"106.83\"}", TransportBooking.class));
            root.bookingRouterFactory.routeBooking("R-1");
            shadowOf(getMainLooper()).idle();
            RidePickupNavigationFragment pickup = (RidePickupNavigationFragment) RootNavigator.access$getCurrentFragmentRef(root.getMapStyle()).get();
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(View.VISIBLE, pickup.getNavigationFooter().getVisibility());
            assertEquals(View.VISIBLE, pickup.getBackButton().getVisibility());

            pickup.showLocationFailure();
            shadowOf(getMainLooper()).idle();
            assertEquals(root.getString(com.obvaria.driver.car.R.string.ulysses_title_navigation_failure), title(ShadowDialog.getLatestDialog()));
            ShadowDialog.getLatestDialog().findViewById(2131362150).performClick();
            shadowOf(getMainLooper()).idle();

            assertEquals(root.getString(com.obvaria.driver.car.R.string.ulysses_title_navigation_network_failure), title(ShadowDialog.getLatestDialog()));
        } finally {
            FirebaseRemoteConfig.getInstance().setDefaults(navigation(false));
        }
    }

    /** In-app navigation, with its overview (the switch the screen's default state waits for). */
    private static Map<String, Object> navigation(boolean on) {
        Map<String, Object> flags = new HashMap<>();
        flags.put("feature_navigation_enabled", on);
        flags.put("navigation_overview_enabled", on);
        return flags;
    }

    private static String title(Dialog card) {
        return ((TextView) card.findViewById(id.idi.ekyc.R.id.title)).getText().toString();
    }
}
