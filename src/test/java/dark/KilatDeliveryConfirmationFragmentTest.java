package dark;

import static android.os.Looper.getMainLooper;
import static com.obvaria.driver.StartedAppRule.shows;
import static com.obvaria.driver.StartedAppRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import com.google.gson.Gson;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.message.MessageActivityTest;
import com.obvaria.driver.ulysses.R;
import com.obvaria.driver.ulysses.dropoff.kilat.deliveryConfirmation.KilatDeliveryConfirmationFragment;
import com.obvaria.driver.ulysses.root.RootActivity;
import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The Kilat delivery confirmation, as the send return screen's submit opens it when the leg's
 * server asks no code; confirming completes the leg on that server.
 */
@RunWith(RobolectricTestRunner.class)
public class KilatDeliveryConfirmationFragmentTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    private final List<String> requests = new CopyOnWriteArrayList<>();
    private HttpServer server;
    private GoDriverApp app;
    private RootActivity root;

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static String leg(String type, String name) {
        return "{\"id\":\"L-" + type + "\",\"reference_id\":\"S-1\",\"route_id\":\"R-1\",\"type\":\"" + type + "\",\"status\":\"started\","
                + "\"location\":{\"name\":\"" + name + "\",\"phone\":\"0811\",\"address\":\"Jl. Satu\",\"lat\":-6.2,\"lng\":106.8}}";
    }

    private static KilatDeliveryConfirmationFragment confirmationOver(SendReturnFragment screen) {
        for (Fragment child : screen.getChildFragmentManager().getFragments()) {
            if (child instanceof KilatDeliveryConfirmationFragment) return (KilatDeliveryConfirmationFragment) child;
        }
        return null;
    }

    /** The app's network, over this test's server. */
    private void serveTheApp(GoDriverApp app, String body) throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        MessageActivityTest.serving(server, requests, body);
        NetworkFactoryTest.serveTheApp(app, server);
    }

    /** The started root screen with the send return screen of a stored send order (S-1). */
    private SendReturnFragment returnScreen(String serverBody) throws Exception {
        app = startedApp.signInDriver("car");
        serveTheApp(app, serverBody);
        root = startedApp.startRoot(RootActivity.createIntent(app));
        app.bookingStore.saveBooking(new Gson().fromJson("{\"id\":\"S-1\",\"status\":\"started\",\"service_type\":"
                + ServiceType.GO_SEND.getType() + ",\"activities\":[" + leg("pickup", "Sari") + "," + leg("delivery", "Dewi") + "]}",
                CourierBooking.class));
        SendReturnFragment screen = SendReturnFragment.Companion.newInstance("S-1");
        root.getMapStyle().navigate(screen, null);
        shadowOf(getMainLooper()).idle();
        return screen;
    }

    @Test
    public void theReturnSubmitOpensItAndConfirmingCompletesTheLeg() throws Exception {
        SendReturnFragment screen = returnScreen("{\"verification_code_required\":false}");

        // The return slider's confirm: the server asks no code, so the confirmation opens at once.
        screen.getPresenter().submitDropOff(null, false);
        waitFor(() -> confirmationOver(screen) != null);
        KilatDeliveryConfirmationFragment page = confirmationOver(screen);
        assertNotNull(page);
        View view = page.requireView();
        assertTrue(shows(view, "Hand over order S-1"));
        View confirm = view.findViewById(R.id.kilatConfirmButton);
        assertFalse(confirm.isEnabled());

        ((EditText) view.findViewById(R.id.kilatReceiverName)).setText("Sari");
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        waitFor(() -> !screen.isAdded());

        String completion = requests.get(requests.size() - 1);
        assertTrue(completion, completion.startsWith("/tms/v2/routes/R-1/activities/L-delivery/complete "));
        assertTrue(completion, completion.contains("\"receiver_name\":\"Sari\"") && completion.contains("\"resolution\":\"sender\""));
        // The order is stored as completed (CourierBooking's getId is its status), and routed on to its summary.
        assertEquals("completed", app.bookingStore.getBooking("S-1").getValue().getId());
        assertTrue(root.getSupportFragmentManager().findFragmentByTag(SendBookingSummaryFragment.class.getName()) != null);
    }

    /**
     * A completion that cannot reach the server keeps the page over the order, which stays started,
     * with its confirm enabled again, and tells the driver why.
     */
    @Test
    public void aFailedCompletionKeepsThePageToTryAgain() throws Exception {
        SendReturnFragment screen = returnScreen("{}");
        screen.getPresenter().showRouteUpdate(new OtpValidationRequest("1234", "T-1"));
        shadowOf(getMainLooper()).idle();
        KilatDeliveryConfirmationFragment page = confirmationOver(screen);
        View confirm = page.requireView().findViewById(R.id.kilatConfirmButton);
        server.stop(0);

        ((EditText) page.requireView().findViewById(R.id.kilatReceiverName)).setText("Sari");
        int toasts = ShadowToast.shownToastCount();
        confirm.performClick();
        waitFor(() -> ShadowToast.shownToastCount() > toasts);

        assertEquals("Tidak ada koneksi internet", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isAdded());
        assertTrue(confirm.isEnabled());
        assertEquals("started", app.bookingStore.getBooking("S-1").getValue().getId());
    }
}
