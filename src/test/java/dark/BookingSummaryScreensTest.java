package dark;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;
import com.google.gson.Gson;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.ulysses.root.RootActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BookingSummaryScreensTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    private RootActivity startRoot(int serviceType) {
        GoDriverApp app = startedApp.signInDriver("car");
        RootActivity root = startedApp.startRoot(RootActivity.createIntent(app));
        app.bookingStore.saveBooking(new Gson().fromJson("{\"order_number\":\"M-1\",\"status\":\"COMPLETED\",\"service_type\":"
                + serviceType + ",\"customer\":{\"name\":\"Ana\",\"phone\":\"0811\"},\"destination_name\":\"Rumah Ana\",\"total_shopping_price\":31000}",
                ShoppingBooking.class));
        return root;
    }

    private static <T extends Fragment> T shown(RootActivity root, Class<T> type) {
        shadowOf(getMainLooper()).idle();
        for (Fragment fragment : root.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /**
     * The root navigator shows a finished GO-MART order's summary; the root screen's injectors
     * inject it through the summary screens' shared component.
     */
    @Test
    public void finishedMartOrderShowsItsInjectedSummary() {
        RootActivity root = startRoot(ServiceType.GO_MART.getType());
        root.getMapStyle().showBookingSummary("M-1", ServiceType.GO_MART.getType());

        GoMartBookingSummaryFragment screen = shown(root, GoMartBookingSummaryFragment.class);
        assertNotNull(screen.getPresenter());
        assertNotNull(screen.bookingFeesComponent);
    }

    /** A finished transport order's summary (here a car ride) comes through the same root injectors. */
    @Test
    public void finishedCarOrderShowsItsInjectedSummary() {
        RootActivity root = startRoot(ServiceType.GO_CAR.getType());
        root.getMapStyle().showBookingSummary("M-1", ServiceType.GO_CAR.getType());

        CarBookingSummaryFragment screen = shown(root, CarBookingSummaryFragment.class);
        assertNotNull(screen.getPresenter());
        assertNotNull(screen.bookingFeesComponent);
    }

    /** A finished GO-SHOP order's summary is the GoShop screen, injected by its own graph over the root's objects. */
    @Test
    public void finishedShopOrderShowsItsInjectedSummary() {
        RootActivity root = startRoot(ServiceType.GO_SHOP.getType());
        root.getMapStyle().showBookingSummary("M-1", ServiceType.GO_SHOP.getType());

        GoShopSummaryFragment screen = shown(root, GoShopSummaryFragment.class);
        assertNotNull(screen.getPresenter());
        assertNotNull(screen.bookingFeesComponent);
    }

    /** The items and fees of a finished order, opened from its summary, are injected the same way. */
    @Test
    public void orderItemsScreenIsInjectedFromTheSummaryComponent() {
        RootActivity root = startRoot(ServiceType.GO_FOOD.getType());
        root.getMapStyle().openFragment("M-1", ServiceType.GO_FOOD.getType());

        OrderItemsFragment screen = shown(root, OrderItemsFragment.class);
        assertNotNull(screen.getPresenter());
    }
}
