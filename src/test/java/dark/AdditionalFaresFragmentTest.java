/*
 * Signs a driver in for car service, starts the root screen and saves a started car booking, C-1.
 * It then navigates the root's map style to an additional-fares fragment built for toll and
 * parking. It checks the presenter the screen received and which fare inputs exist, finding inputs
 * by tag.
 */
package dark;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;
import com.google.gson.Gson;
import com.obvaria.driver.R;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.ulysses.root.RootActivity;
import java.util.Arrays;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdditionalFaresFragmentTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    /**
     * The additional-fares screen, attached by the root navigator as the drop-off screen attaches
     * it, is injected by the root screen's injectors and shows an input, with its label, for each fare it is given.
     */
    @Test
    public void showsAnInputForEachGivenFare() {
        GoDriverApp app = startedApp.signInDriver("car");
        RootActivity root = startedApp.startRoot(RootActivity.createIntent(app));
        // The booking is saved under the same order number the fragment is created with.
        app.bookingStore.saveBooking(new Gson().fromJson("{\"order_number\":\"C-1\",\"status\":\"STARTED\",\"service_type\":"
                + ServiceType.GO_CAR.getType() + "}", TransportBooking.class));

        AdditionalFaresFragment screen = AdditionalFaresFragment.Companion.newInstance("C-1", Arrays.asList(FareType.TOLL, FareType.PARKING));
        root.getMapStyle().navigate(screen, null);
        // Idling the main looper runs the queued navigation, so the fragment has a view and an
        // injected presenter before the checks.
        shadowOf(getMainLooper()).idle();

        assertTrue(screen.getPresenter() instanceof DropOffPresenter);
        View toll = screen.requireView().findViewWithTag("toll");
        // The label is a sibling of the tagged input within its parent row.
        assertEquals("Toll fee", ((TextView) ((View) toll.getParent()).findViewById(R.id.fare_input_label)).getText().toString());
        assertNotNull(screen.requireView().findViewWithTag("parking"));
        // A fare not requested, such as waiting, gets no input at all.
        assertNull(screen.requireView().findViewWithTag("waiting"));
    }
}
