package dark;

import static android.os.Looper.getMainLooper;
import static com.obvaria.driver.StartedAppRule.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import androidx.fragment.app.Fragment;
import com.google.gson.Gson;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.ulysses.dropoff.kilat.deliveryConfirmation.KilatDeliveryConfirmationFragment;
import com.obvaria.driver.ulysses.root.RootActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The send return screen, which nothing in this version opens: it is added to the started root
 * screen with the order number it reads, as its host would, and the root screen's injectors
 * inject it.
 */
@RunWith(RobolectricTestRunner.class)
public class SendReturnFragmentTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    private static String leg(String type, String name, String extra) {
        return "{\"id\":\"L-" + type + "\",\"reference_id\":\"S-1\",\"route_id\":\"R-1\",\"type\":\"" + type + "\",\"status\":\"started\","
                + "\"description\":\"Dokumen kantor\",\"location\":{\"name\":\"" + name + "\",\"phone\":\"0811\",\"address\":\"Jl. Satu\","
                + extra + "\"lat\":-6.2,\"lng\":106.8}}";
    }

    /** The root screen with the send return screen of a stored send order (S-1) laid over it. */
    private SendReturnFragment open(String deliveryExtra) {
        GoDriverApp app = startedApp.signInDriver("car");
        RootActivity root = startedApp.startRoot(RootActivity.createIntent(app));
        app.bookingStore.saveBooking(new Gson().fromJson("{\"id\":\"S-1\",\"status\":\"started\",\"service_type\":"
                + ServiceType.GO_SEND.getType() + ",\"activities\":[" + leg("pickup", "Sari", "") + ","
                + leg("delivery", "Dewi", deliveryExtra) + "]}", CourierBooking.class));
        SendReturnFragment screen = SendReturnFragment.Companion.newInstance("S-1");
        root.getMapStyle().navigate(screen, null);
        shadowOf(getMainLooper()).idle();
        return screen;
    }

    /** It shows whom the package goes back to, the package, the address point and the notes. */
    @Test
    public void showsTheSenderThePackageGoesBackTo() {
        SendReturnFragment screen = open("\"address_name\":\"  Gudang Barat \",\"landmark\":\"Pagar hijau\",");

        assertTrue(screen.getPresenter() instanceof ActiveBookingPresenter);
        View view = screen.requireView();
        assertTrue(shows(view, "Sari"));
        assertTrue(shows(view, "Dokumen kantor"));
        assertTrue(shows(view, "Gudang Barat"));
        assertTrue(shows(view, "Pagar hijau"));
    }

    /** Without an address point or notes, the presenter hides both lines. */
    @Test
    public void hidesTheAddressPointAndNotesTheReturnLacks() {
        SendReturnFragment screen = open("");

        View view = screen.requireView();
        assertEquals(View.GONE, view.findViewById(com.obvaria.driver.car.R.id.addressPoi).getVisibility());
        assertEquals(View.GONE, view.findViewById(com.obvaria.driver.car.R.id.notesContainer).getVisibility());
        assertFalse(shows(view, "Pagar hijau"));
    }

    /** A validated code opens the Kilat delivery confirmation over the card with that code. */
    @Test
    public void aValidatedCodeOpensTheDeliveryConfirmationWithIt() {
        SendReturnFragment screen = open("");
        OtpValidationRequest code = new OtpValidationRequest("1234", "T-1");

        screen.getPresenter().showRouteUpdate(code);
        shadowOf(getMainLooper()).idle();

        KilatDeliveryConfirmationFragment confirmation = null;
        for (Fragment child : screen.getChildFragmentManager().getFragments()) {
            if (child instanceof KilatDeliveryConfirmationFragment) confirmation = (KilatDeliveryConfirmationFragment) child;
        }
        assertNotNull(confirmation);
        assertSame(code, confirmation.getDelivery());
        assertEquals("S-1", confirmation.requireArguments().getString("extras_order_number"));

        assertEquals(View.VISIBLE, screen.requireView().findViewById(id.idi.ekyc.R.id.container).getVisibility());
    }
}
