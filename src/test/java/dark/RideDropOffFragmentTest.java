/*
 * Saves a started ride booking, asks the root navigator to open its drop-off, and checks that the
 * ride drop-off fragment appears in the root activity with a presenter and the booking's
 * destination name in its view. The test signs in through the rule, starts RootActivity, saves the
 * booking, and calls openDropOff with the same order number and service type. It then idles the
 * main looper and scans the fragments.
 */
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
import com.obvaria.driver.ulysses.root.RootActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RideDropOffFragmentTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    /**
     * The root navigator opens a ride's drop-off as the ride drop-off screen; the root screen's
     * injectors inject it, and it shows the destination.
     */
    @Test
    public void rideOpensTheInjectedRideDropOffScreen() {
        GoDriverApp app = startedApp.signInDriver("car");
        RootActivity root = startedApp.startRoot(RootActivity.createIntent(app));
        app.bookingStore.saveBooking(new Gson().fromJson("{\"order_number\":\"R-1\",\"status\":\"STARTED\",\"service_type\":"
                + ServiceType.GO_RIDE.getType() + ",\"customer\":{\"name\":\"Ana\",\"phone\":\"0811\"},\"destination_name\":\"Stasiun Gambir\",\"destination_address\":\"Jl. Medan Merdeka\",\"origin_latitude\":\"-6.2\",\"origin_longitude\":\"106.8\",\"destination_latitude\":\"-6.17\",\"destination_longitude\":\"106.83\",\"route_polyline\":\"_p~iF~ps|U_ulLnnqC\"}",
                TransportBooking.class));

        root.getMapStyle().openDropOff("R-1", ServiceType.GO_RIDE.getType());
        // Runs the posted navigation so the fragment is in the manager before it is searched.
        shadowOf(getMainLooper()).idle();

        RideDropOffFragment screen = null;
        for (Fragment fragment : root.getSupportFragmentManager().getFragments()) {
            // instanceof accepts subclasses, and the last match in the list is kept.
            if (fragment instanceof RideDropOffFragment) screen = (RideDropOffFragment) fragment;
        }
        assertNotNull(screen);
        assertNotNull(screen.getPresenter());
        assertTrue(shows(screen.requireView(), "Stasiun Gambir"));
    }
}
