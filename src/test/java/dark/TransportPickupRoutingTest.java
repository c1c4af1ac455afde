package dark;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.Gson;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.ulysses.root.RootActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TransportPickupRoutingTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    /**
     * On the started root screen, a stored confirmed ride or car booking is routed through the
     * booking router's transport callbacks to its pickup navigation screen, which the root screen's
     * injector injects with its booking presenter.
     */
    @Test
    public void routesAConfirmedRideOrCarBookingToItsPickupScreen() {
        RootActivity root = startRoot();
        BasePickupNavigationFragment<?> ride = route(root, "R-1", ServiceType.GO_RIDE.getType());
        assertTrue(ride instanceof RidePickupNavigationFragment);
        assertTrue(ride.getPresenter() instanceof TransportPickupNavigationPresenter);

        BasePickupNavigationFragment<?> car = route(root, "C-1", ServiceType.GO_CAR.getType());
        assertTrue(car instanceof CarPickupFragment);
        assertTrue(car.getPresenter() instanceof TransportPickupNavigationPresenter);
    }

    private static BasePickupNavigationFragment<?> route(RootActivity root, String orderNumber, int serviceType) {
        root.bookingManager.saveBooking(new Gson().fromJson("{\"status\":\"confirmed\",\"order_number\":\"" + orderNumber
                + "\",\"service_type\":" + serviceType + ",\"customer\":{\"name\":\"Ana\",\"phone\":\"0811\"},\"origin_name\":\"Stasiun Gambir\",\"origin_latitude\":\"-6.17\","
                + "\"origin_longitude\":\"106.83\"}", TransportBooking.class));
        root.bookingRouterFactory.routeBooking(orderNumber);
        shadowOf(getMainLooper()).idle();
        BasePickupNavigationFragment<?> pickup = (BasePickupNavigationFragment<?>) RootNavigator.access$getCurrentFragmentRef(root.getMapStyle()).get();
        assertEquals(orderNumber, pickup.getOrderNumber());
        assertTrue(pickup.isResumed());
        return pickup;
    }

    private RootActivity startRoot() {
        GoDriverApp app = startedApp.signInDriver("car");
        RootActivity root = Robolectric.buildActivity(RootActivity.class, RootActivity.createIntent(app))
                .create().start().resume().get();
        shadowOf(getMainLooper()).idle();
        return root;
    }
}
