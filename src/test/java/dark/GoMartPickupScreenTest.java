/*
 * Starts the root screen for a signed-in driver, stores a mart order M-1 and asks the root
 * navigator to open its pickup. It then searches the activity's fragments for the GoMart pickup
 * screen and checks its presenter, its order number and that it resumed. The order is saved before
 * openPickUp is called.
 */
package dark;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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
public class GoMartPickupScreenTest {

    /**
     * Supplies the signed-in app and the started root activity.
     */
    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    /**
     * The root navigator opens a mart order's pickup as the GoMart pickup navigation screen; the
     * root screen's injectors inject it with its mart pickup presenter, and it resumes.
     */
    @Test
    public void martOrderOpensTheInjectedGoMartPickupScreen() {
        GoDriverApp app = startedApp.signInDriver("car");
        RootActivity root = startedApp.startRoot(RootActivity.createIntent(app));
        // service_type is spliced in unquoted from GO_MART.getType(), the same number that is
        // later passed to openPickUp.
        app.bookingStore.saveBooking(new Gson().fromJson("{\"order_number\":\"M-1\",\"status\":\"otw_pickup\",\"service_type\":"
                + ServiceType.GO_MART.getType() + ",\"customer\":{\"name\":\"Ana\",\"phone\":\"0811\"},\"origin_name\":\"Toko Maju\",\"origin_address\":\"Jl. Sabang\",\"origin_latitude\":\"-6.2\",\"origin_longitude\":\"106.8\",\"destination_latitude\":\"-6.17\",\"destination_longitude\":\"106.83\"}",
                ShoppingBooking.class));

        // The order number and service type passed to the root navigator are the same as those of
        // the stored booking.
        root.getMapStyle().openPickUp("M-1", ServiceType.GO_MART.getType(), false);
        // Idling the main looper lets the navigator's fragment transaction and the screen's start
        // run before the search.
        shadowOf(getMainLooper()).idle();

        GoMartPickupFragment screen = null;
        // The loop keeps the last GoMartPickupFragment among the activity's top-level fragments;
        // null means none was added.
        for (Fragment fragment : root.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof GoMartPickupFragment) screen = (GoMartPickupFragment) fragment;
        }
        assertNotNull(screen);
        assertTrue(screen.getPresenter() instanceof MartPickupPresenter);
        assertEquals("M-1", screen.getOrderNumber());
        assertTrue(screen.isResumed());
    }
}
