/*
 * Opens the package code scan over the root screen of a signed-in car driver, with a saved booking
 * that has a pickup leg and a delivery leg. A test picks one of those legs, types a code and
 * submits it. The outcome is read from the listener's recorded code and from the screen's error
 * views.
 */
package dark;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.google.gson.Gson;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.car.R;
import com.obvaria.driver.ulysses.root.RootActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Kilat package code scan, opened by its factory in the root screen, whose screen injectors
 * give it its presenter over the booking store: a code typed for a pickup leg is handed back to
 * its listener, and a delivery leg refuses a code other than its own tracking code. Without the camera permission the
 * screen asks for it as it resumes.
 */
@RunWith(RobolectricTestRunner.class)
public class BarcodeScanScreenTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    /**
     * Set only by the listener's onScanError, which receives the code typed for a pickup leg; it
     * stays null when the screen refuses the code.
     */
    private String handedBack;

    private BarcodeScanFragment open(String legOrderNumber) {
        GoDriverApp app = startedApp.signInDriver("car");
        RootActivity root = startedApp.startRoot(RootActivity.createIntent(app));
        // Saved before the screen is created so it can find booking "KB-1". Leg L1 is a pickup leg
        // with no tracking id, and leg L2 is a delivery leg whose tracking id is "PKG-9".
        app.bookingStore.saveBooking(new Gson().fromJson("{\"id\":\"KB-1\",\"status\":\"started\",\"service_type\":23,\"activities\":["
                + "{\"id\":\"L1\",\"type\":\"pickup\",\"reference_id\":\"SHIP-1\",\"status\":\"started\"},"
                + "{\"id\":\"L2\",\"type\":\"delivery\",\"reference_id\":\"SHIP-1\",\"tracking_id\":\"PKG-9\",\"status\":\"created\"}]}",
                KilatBooking.class));
        BarcodeScanFragment screen = BarcodeScanFragment.Companion.newInstance("KB-1", legOrderNumber);
        screen.setListener(new BarcodeScanFragment.ScanListener() {
            @Override public void onCancel() { }
            @Override public void onScanError(String code) { handedBack = code; }
        });
        // commitNow attaches the screen synchronously, and idling runs whatever it posts while it
        // starts and resumes.
        root.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        shadowOf(getMainLooper()).idle();
        return screen;
    }

    private static void submit(BarcodeScanFragment screen, String code) {
        ((EditText) screen.requireView().findViewById(R.id.edtPackageCode)).setText(code);
        screen.requireView().findViewById(R.id.btnSubmit).performClick();
        // Idles so the presenter's answer to the submitted code is applied before the test checks
        // it.
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Searches the view tree depth-first for a TextView whose text equals the given text exactly.
     */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void aPickupLegsTypedCodeIsHandedBack() {
        BarcodeScanFragment screen = open("L1");
        // The subtitle shows the leg's reference id.
        assertEquals("SHIP-1", ((Toolbar) screen.requireView().findViewById(R.id.toolbar)).getSubtitle().toString());
        Dialog permission = ShadowDialog.getLatestDialog();
        assertTrue(permission.isShowing());
        assertTrue(showsText(permission.getWindow().getDecorView(), screen.getString(R.string.permission_title_kamera)));

        submit(screen, "PKG-1");

        assertEquals("PKG-1", handedBack);
    }

    @Test
    public void aDeliveryLegRefusesAnotherPackagesCode() {
        BarcodeScanFragment screen = open("L2");

        // "PKG-1" differs from the delivery leg's own "PKG-9", so the screen does not accept it.
        submit(screen, "PKG-1");

        assertNull(handedBack);
        // On refusal the error layout is shown and nothing reaches the listener.
        assertEquals(View.VISIBLE, screen.requireView().findViewById(R.id.clErrorLayout).getVisibility());
        assertEquals(screen.getString(R.string.qr_code_invalid),
                ((TextView) screen.requireView().findViewById(R.id.tvScanError)).getText().toString());
    }
}
