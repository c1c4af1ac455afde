package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.ulysses.home.HomeFragment;
import com.obvaria.driver.ulysses.root.RootActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The pickup navigation screens, as the root screen's navigator makes them for an order's service type. */
@RunWith(RobolectricTestRunner.class)
public class PickupNavigationFragmentTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    /**
     * Arrived at the restaurant, the screen hands its order to the root's booking router; an order
     * that the booking manager no longer holds takes the driver back to the home screen.
     */
    @Test
    public void arrivingHandsTheOrderToTheBookingRouterWhichGoesHomeWithoutTheBooking() {
        GoDriverApp app = startedApp.signInDriver("car");
        RootActivity root = Robolectric.buildActivity(RootActivity.class, RootActivity.createIntent(app))
                .create(new Bundle()).start().resume().get();

        BasePickupNavigationFragment<?> screen = BasePickupNavigationFragment.Companion.create("F-1", ServiceType.GO_FOOD.getType());
        assertTrue(screen instanceof PickupNavigationFragment);
        assertEquals("F-1", screen.getOrderNumber());
        screen.bookingRouterFactory = root.bookingRouterFactory;
        ((PickupNavigationFragment) screen).activateArrivedSlider();
        root.getSupportFragmentManager().executePendingTransactions();

        boolean home = false;
        for (Fragment fragment : root.getSupportFragmentManager().getFragments()) {
            home |= fragment instanceof HomeFragment;
        }
        assertTrue(home);
    }

    /** Rides and the five car services share the transport pickup screen; a service without one is refused. */
    @Test
    public void transportOrdersGetTheTransportPickupScreenAndUnsupportedServicesAreRefused() {
        assertTrue(BasePickupNavigationFragment.Companion.create("R-1", ServiceType.GO_RIDE.getType()) instanceof TransportPickupNavigationFragment);
        for (ServiceType car : new ServiceType[]{ServiceType.GO_CAR, ServiceType.GO_CAR_XTRA, ServiceType.GO_CAR_SG, ServiceType.GO_BLUE, ServiceType.GO_CAR_BIRD}) {
            BasePickupNavigationFragment<?> screen = BasePickupNavigationFragment.Companion.create("C-1", car.getType());
            assertTrue(screen instanceof CarPickupFragment);
            assertEquals("C-1", screen.getOrderNumber());
        }
        try {
            BasePickupNavigationFragment.Companion.create("X-1", -1);
            fail();
        } catch (UnsupportedOperationException expected) {
            assertTrue(expected.getMessage().contains("X-1"));
        }
    }
}
