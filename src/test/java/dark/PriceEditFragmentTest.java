/*
 * Signs in a car driver and starts the root screen with a previous total of "25000" as an intent
 * extra. It then stores a GO-FOOD booking and asks the root screen's map style object to open it.
 * After the main looper idles, the test finds the price-edit fragment among the shown fragments.
 * It checks that the fragment has a presenter and that its order entry holds the total from the
 * extra.
 */
package dark;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PriceEditFragmentTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    /**
     * The root navigator opens a food order's price screen as the price-edit screen; the root
     * screen's injector injects it, and it shows the total last entered for the order.
     */
    @Test
    public void foodOrderOpensTheInjectedPriceEditScreen() {
        GoDriverApp app = startedApp.signInDriver("car");
        RootActivity root = Robolectric.buildActivity(RootActivity.class,
                RootActivity.createIntent(app).putExtra("extras_previous_total_price", "25000")).setup().get();
        // Idling runs the activity's posted work, so the root screen is settled before a booking
        // is stored and opened.
        shadowOf(getMainLooper()).idle();

        // The booking carries only an order number and a service type; it must be saved before
        // openBooking, which is given the same "F-1".
        app.bookingStore.saveBooking(new Gson().fromJson("{\"order_number\":\"F-1\",\"service_type\":"
                + ServiceType.GO_FOOD.getType() + "}", ShoppingBooking.class));
        root.getMapStyle().openBooking("F-1", ServiceType.GO_FOOD.getType());
        // Opening the booking commits the fragment through the main looper, so idling is needed
        // before the fragment manager lists it.
        shadowOf(getMainLooper()).idle();

        PriceEditFragment screen = null;
        // If several fragments match, the last one listed wins; the assertion below fails if none
        // does.
        for (Fragment fragment : root.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PriceEditFragment) screen = (PriceEditFragment) fragment;
        }
        assertNotNull(screen);
        assertNotNull(screen.getPresenter());
        // "25000" comes from the intent extra set when the root screen was built, not from the
        // booking JSON, which has no price.
        assertEquals("25000", screen.submitOrder().getRawPrice());
    }
}
