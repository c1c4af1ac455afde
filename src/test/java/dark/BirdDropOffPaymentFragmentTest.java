/*
 * Starts the signed-in app with its root screen, saves a started booking, and opens the bird
 * drop-off payment screen for it through the root navigator. It then submits mismatched fare
 * fields and checks the error view. The main looper is idled after each step so that fragment
 * attachment and click handling finish before the assertions.
 */
package dark;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;
import com.google.gson.Gson;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.ulysses.root.RootActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BirdDropOffPaymentFragmentTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    /**
     * The bird drop-off payment screen, attached by the root navigator, is injected by the root
     * screen's injectors; a confirmation that differs from the fare shows the mismatch message.
     */
    @Test
    public void aDifferentConfirmationShowsTheMismatchMessage() {
        GoDriverApp app = startedApp.signInDriver("car");
        RootActivity root = startedApp.startRoot(RootActivity.createIntent(app));
        // The payment screen is opened by order number, so a booking with that number must already
        // be in the store; its service type is GO_BLUE.
        app.bookingStore.saveBooking(new Gson().fromJson("{\"order_number\":\"B-1\",\"status\":\"STARTED\",\"service_type\":"
                + ServiceType.GO_BLUE.getType() + "}", TransportBooking.class));

        BirdDropOffPaymentFragment screen = BirdDropOffPaymentFragment.Companion.newInstance("B-1");
        root.getMapStyle().navigate(screen, null);
        shadowOf(getMainLooper()).idle();
        // A non-null presenter shows that injection happened while the fragment attached.
        assertNotNull(screen.getPresenter());

        BirdDropOffPaymentBinding binding = BirdDropOffPaymentBinding.bind(screen.requireView());
        // 15000 and 16000 differ, so submitting has to take the mismatch path.
        binding.amountField.setText("15000");
        binding.confirmField.setText("16000");
        shadowOf(getMainLooper()).idle();
        binding.submitButton.performClick();
        shadowOf(getMainLooper()).idle();

        TextView error = binding.confirmFareError;
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(app.getString(2131887026), error.getText().toString());
    }
}
