package dark;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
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
public class FragmentRouterTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    /**
     * On the started root screen, a stored food order is routed through the booking router's map to
     * FragmentRouter, which opens the screen of the order's step: a confirmed order, its pickup,
     * injected by the root screen's injector with its arrival presenter.
     */
    @Test
    public void routesAConfirmedFoodOrderToItsPickupScreen() {
        RootActivity root = startRoot();
        root.bookingManager.saveBooking(new Gson().fromJson(
                "{\"status\":\"confirmed\",\"order_number\":\"F-1\",\"service_type\":5,\"customer\":{\"name\":\"Ana\",\"phone\":\"0811\"},\"origin_name\":\"Warung Sate\","
                + "\"origin_latitude\":\"-6.2\",\"origin_longitude\":\"106.8\"}", ShoppingBooking.class));

        root.bookingRouterFactory.routeBooking("F-1");

        PickupNavigationFragment pickup = (PickupNavigationFragment) RootNavigator.access$getCurrentFragmentRef(root.getMapStyle()).get();
        assertEquals("F-1", pickup.getOrderNumber());
        shadowOf(getMainLooper()).idle();
        assertTrue(pickup.isResumed());
        assertTrue(pickup.getPresenter() instanceof ArrivalPresenter);
    }

    /**
     * A confirmed medicine order opens the GoMed pickup screen, whose presenter tracks the screen
     * with the order's items as it is created.
     */
    @Test
    public void routesAConfirmedMedicineOrderToItsPickupScreen() {
        RootActivity root = startRoot();
        root.bookingManager.saveBooking(new Gson().fromJson(
                "{\"status\":\"confirmed\",\"order_number\":\"M-1\",\"service_type\":" + ServiceType.GO_MED.getType()
                + ",\"customer\":{\"name\":\"Ana\",\"phone\":\"0811\"},\"origin_name\":\"Apotek Sehat\",\"origin_latitude\":\"-6.2\",\"origin_longitude\":\"106.8\","
                + "\"list_items\":[{\"item_name\":\"Paracetamol\",\"quantity\":1}]}", ShoppingBooking.class));

        root.bookingRouterFactory.routeBooking("M-1");
        shadowOf(getMainLooper()).idle();

        GoMedPickupNavigationFragment pickup = (GoMedPickupNavigationFragment) RootNavigator.access$getCurrentFragmentRef(root.getMapStyle()).get();
        assertEquals("M-1", pickup.getOrderNumber());
        assertTrue(pickup.isResumed());
        assertTrue(pickup.getPresenter() instanceof GoMedPickupNavigationController);
    }

    /** A confirmed shopping order opens the GoShop pickup screen with its shopping presenter. */
    @Test
    public void routesAConfirmedShoppingOrderToItsPickupScreen() {
        RootActivity root = startRoot();
        root.bookingManager.saveBooking(new Gson().fromJson(
                "{\"status\":\"confirmed\",\"order_number\":\"S-1\",\"service_type\":" + ServiceType.GO_SHOP.getType()
                + ",\"customer\":{\"name\":\"Ana\",\"phone\":\"0811\"},\"origin_name\":\"Toko Jaya\",\"origin_latitude\":\"-6.2\",\"origin_longitude\":\"106.8\","
                + "\"list_items\":[{\"item_name\":\"Beras\",\"quantity\":1}]}", ShoppingBooking.class));

        root.bookingRouterFactory.routeBooking("S-1");
        shadowOf(getMainLooper()).idle();

        GoShopPickupNavigationFragment pickup = (GoShopPickupNavigationFragment) RootNavigator.access$getCurrentFragmentRef(root.getMapStyle()).get();
        assertEquals("S-1", pickup.getOrderNumber());
        assertTrue(pickup.isResumed());
        assertTrue(pickup.getPresenter() instanceof GoShopPickupNavigationPresenter);
    }

    /** FragmentRouter routes only food orders by shopping step; another service is refused. */
    @Test
    public void refusesOtherServices() {
        RootActivity root = startRoot();

        assertThrows(IllegalArgumentException.class, () -> root.bookingRouterFactory.routeState(
                ShoppingBooking.ShoppingStep.PICKUP, "F-1", ServiceType.GO_FOOD.getType() + 1));
    }

    private RootActivity startRoot() {
        GoDriverApp app = startedApp.signInDriver("car");
        RootActivity root = Robolectric.buildActivity(RootActivity.class, RootActivity.createIntent(app))
                .create().start().resume().get();
        shadowOf(getMainLooper()).idle();
        return root;
    }
}
