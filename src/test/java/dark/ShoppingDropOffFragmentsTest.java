package dark;

import static com.obvaria.driver.StartedAppRule.shows;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.google.gson.Gson;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.ulysses.dropoff.DropOffFragment;
import com.obvaria.driver.ulysses.root.RootActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShoppingDropOffFragmentsTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    /**
     * The root navigator opens a food order's drop-off as the food drop-off screen; the root
     * screen's injectors inject it, and it shows the customer's place.
     */
    @Test
    public void foodOrderOpensTheInjectedFoodDropOffScreen() {
        opened(ServiceType.GO_FOOD, FoodDropOffFragment.class);
    }

    /** A shopping order's drop-off is the GoShop screen, injected by its own graph. */
    @Test
    public void shoppingOrderOpensTheInjectedGoShopDropOffScreen() {
        opened(ServiceType.GO_SHOP, GoShopFragment.class);
    }

    /** A medicine order's drop-off is the GoMed screen, injected by its own graph. */
    @Test
    public void medicineOrderOpensTheInjectedGoMedDropOffScreen() {
        opened(ServiceType.GO_MED, GoMedFragment.class);
    }

    /**
     * A mart order's drop-off is the GoMart screen, injected by its own graph. Its Cancel shows the
     * shopping cancellation reasons for the order over it.
     */
    @Test
    public void martOrderOpensTheInjectedGoMartDropOffScreen() {
        DropOffFragment<?, ?> screen = opened(ServiceType.GO_MART, MartDropOffFragment.class);

        screen.requireView().findViewById(R.id.actionContainer).findViewById(R.id.cancel).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(screen.getParentFragmentManager().findFragmentById(R.id.root_container) instanceof ShoppingBookingCancellationReasonFragment);
    }

    private DropOffFragment<?, ?> opened(ServiceType service, Class<? extends Fragment> screenClass) {
        GoDriverApp app = startedApp.signInDriver("car");
        RootActivity root = startedApp.startRoot(RootActivity.createIntent(app));
        app.bookingStore.saveBooking(new Gson().fromJson("{\"order_number\":\"F-1\",\"status\":\"otw_dropoff\",\"service_type\":"
                + service.getType() + ",\"customer\":{\"name\":\"Ana\",\"phone\":\"0811\"},\"destination_name\":\"Stasiun Gambir\",\"destination_address\":\"Jl. Medan Merdeka\",\"origin_latitude\":\"-6.2\",\"origin_longitude\":\"106.8\",\"destination_latitude\":\"-6.17\",\"destination_longitude\":\"106.83\",\"route_polyline\":\"_p~iF~ps|U_ulLnnqC\"}",
                ShoppingBooking.class));

        root.getMapStyle().openDropOff("F-1", service.getType());
        shadowOf(getMainLooper()).idle();

        DropOffFragment<?, ?> screen = null;
        for (Fragment fragment : root.getSupportFragmentManager().getFragments()) {
            if (screenClass.isInstance(fragment)) screen = (DropOffFragment<?, ?>) fragment;
        }
        assertNotNull(screen);
        assertNotNull(screen.getPresenter());
        assertTrue(shows(screen.requireView(), "Stasiun Gambir"));
        return screen;
    }
}
