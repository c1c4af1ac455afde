package dark;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.message.MessageActivityTest;
import com.obvaria.driver.ulysses.root.RootActivity;
import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.After;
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

    private final List<String> requests = new CopyOnWriteArrayList<>();
    private HttpServer server;

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * With in-app navigation on and the overview setting that the app ships, the screen shows its
     * footer and back button; the retry asks the navigator for a route from the device's location
     * to the pickup, and the footer tells the distance and time left. At the pickup it shows the
     * arrived slider, whose slide sends the arrival of the order.
     */
    @Test
    public void retryingRoutesToThePickupWhereTheSlideSendsTheArrival() throws Exception {
        GoDriverApp app = startedApp.signInDriver("car");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        MessageActivityTest.serving(server, requests, "{}");
        NetworkFactoryTest.serveTheApp(app, server);
        FirebaseRemoteConfig.getInstance().setDefaults(Map.of("feature_navigation_enabled", true));
        try {
            RootActivity root = startedApp.startRoot(RootActivity.createIntent(app));
            root.bookingManager.saveBooking(new Gson().fromJson("{\"status\":\"confirmed\",\"order_number\":\"R-1\",\"service_type\":"
                    + ServiceType.GO_RIDE.getType() + ",\"customer\":{\"name\":\"Ana\",\"phone\":\"0811\"},\"origin_name\":\"Stasiun Gambir\",\"origin_latitude\":\"-6.17\","
                    + "\"origin_longitude\":\"106.83\"}", TransportBooking.class));
            driveTo(app, -6.18, 106.83);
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
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));

            // About 1.1 km in a straight line at 36 km/h.
            assertEquals(View.VISIBLE, pickup.getOverviewButton().getVisibility());
            assertEquals(root.getString(R.string.rg_qw_navigation_card_distance_kilometers_text, 1),
                    pickup.getRouteDetailsViewBinding().remainingDistanceTextView.getText().toString());
            assertEquals(root.getString(R.string.rg_qw_navigation_card_duration_minutes_text, 1L),
                    pickup.getRouteDetailsViewBinding().remainingTimeTextView.getText().toString());

            driveTo(app, -6.17, 106.83);
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
            SlideButton arrived = pickup.requireView().findViewById(com.obvaria.driver.car.R.id.arrived_slider);
            assertTrue(arrived.isShown());
            slide(arrived);
            for (int i = 0; i < 100 && !requests.toString().contains("/arrivals"); i++) {
                Thread.sleep(50);
                shadowOf(getMainLooper()).idle();
            }
            assertTrue(requests.toString(), requests.stream().anyMatch(sent -> sent.startsWith("/v2/driver/bookings/R-1/arrivals ")));
        } finally {
            FirebaseRemoteConfig.getInstance().setDefaults(Map.of("feature_navigation_enabled", false));
        }
    }

    /** A new fix of the device's GPS. */
    private static void driveTo(GoDriverApp app, double latitude, double longitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
    }

    /** Drags the slider's knob (as wide as the slider is high) from its start to its end, a half knob at a time. */
    static void slide(SlideButton slider) {
        long now = SystemClock.uptimeMillis();
        float y = slider.getHeight() / 2f;
        float x = 1;
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        while (x + 2 * y < slider.getWidth()) {
            x += y;
            slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, y, 0));
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static String title(Dialog card) {
        return ((TextView) card.findViewById(id.idi.ekyc.R.id.title)).getText().toString();
    }
}
