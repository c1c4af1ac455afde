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
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OtpVerificationFragmentTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    /**
     * The food order's restaurant PIN screen, which the root navigator opens with the price the
     * customer pays, is injected by the root screen's injectors with its pickup presenter.
     */
    @Test
    public void rootNavigatorOpensTheInjectedPinScreenForTheOrder() {
        GoDriverApp app = startedApp.signInDriver("car");
        RootActivity root = startedApp.startRoot(RootActivity.createIntent(app));
        app.bookingStore.saveBooking(new Gson().fromJson("{\"status\":\"confirmed\",\"order_number\":\"F-5\",\"service_type\":"
                + ServiceType.GO_FOOD.getType() + ",\"origin_name\":\"Warung Sate\"}", ShoppingBooking.class));

        root.getMapStyle().pickup("F-5", 25000.0, 0, null);
        shadowOf(getMainLooper()).idle();

        OtpVerificationFragment pin = (OtpVerificationFragment) RootNavigator.access$getCurrentFragmentRef(root.getMapStyle()).get();
        assertTrue(pin.isResumed());
        assertTrue(pin.getPresenter() instanceof OtpVerificationPresenter);
        assertEquals("F-5", pin.getActiveBooking().getTitle());
        assertEquals("Restaurant PIN", ((android.widget.TextView) pin.requireView().findViewById(com.obvaria.driver.R.id.toolbar_title)).getText().toString());
        assertEquals("Confirm PIN", ((android.widget.TextView) pin.requireView().findViewById(com.obvaria.driver.car.R.id.btn_submit)).getText().toString());
    }
}
