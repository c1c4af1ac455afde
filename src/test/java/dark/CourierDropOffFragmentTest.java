package dark;

import static com.obvaria.driver.StartedAppRule.shows;
import static com.obvaria.driver.StartedAppRule.waitFor;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.google.gson.Gson;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.deps.DatabaseModule;
import com.obvaria.driver.message.MessageActivityTest;
import com.obvaria.driver.ulysses.root.RootActivity;
import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class CourierDropOffFragmentTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    private final List<String> requests = new CopyOnWriteArrayList<>();
    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) server.stop(0);
    }

    private static String leg(String type, String name, String address) {
        return "{\"id\":\"L-" + type + "\",\"reference_id\":\"S-1\",\"route_id\":\"R-1\",\"type\":\"" + type + "\",\"status\":\"started\","
                + "\"location\":{\"name\":\"" + name + "\",\"phone\":\"" + (type.equals("pickup") ? "0811" : "0822") + "\",\"address\":\"" + address + "\",\"lat\":-6.2,\"lng\":106.8}}";
    }

    /**
     * The root navigator opens a send order's drop-off as the courier drop-off screen; the root
     * screen's injectors inject it, and it shows the receiver and the pickup leg's sender. Its
     * Cancel opens the send order's cancellation reasons, injected by the root screen's injectors.
     */
    @Test
    public void sendOrderOpensTheInjectedCourierDropOffScreen() {
        GoDriverApp app = startedApp.signInDriver("car");
        RootActivity root = startedApp.startRoot(RootActivity.createIntent(app));
        app.bookingStore.saveBooking(new Gson().fromJson("{\"id\":\"S-1\",\"status\":\"started\",\"service_type\":"
                + ServiceType.GO_SEND.getType() + ",\"activities\":[" + leg("pickup", "Sari", "Jl. Satu") + ","
                + leg("delivery", "Dewi", "Jl. Dua") + "]}", CourierBooking.class));

        root.getMapStyle().openDropOff("S-1", ServiceType.GO_SEND.getType());
        shadowOf(getMainLooper()).idle();

        CourierDropOffFragment screen = null;
        for (Fragment fragment : root.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CourierDropOffFragment) screen = (CourierDropOffFragment) fragment;
        }
        assertNotNull(screen);
        assertNotNull(screen.getPresenter());
        assertTrue(shows(screen.requireView(), "Dewi"));

        screen.requireView().findViewById(R.id.actionContainer).findViewById(R.id.cancel).performClick();
        shadowOf(getMainLooper()).idle();
        Fragment reasons = root.getSupportFragmentManager().findFragmentById(R.id.root_container);
        assertTrue(reasons instanceof CancellationReasonScreen);
        assertNotNull(((CancellationReasonScreen) reasons).getPresenter());
    }

    /**
     * The drop-off card shows Call and Message for the recipient and, below, for the sender; each
     * dials or texts its own leg's number.
     */
    @Test
    public void theCardsCallAndMessageReachTheRecipientAndTheSender() {
        RootActivity root = rootWithSendOrder();
        root.getMapStyle().openDropOff("S-1", ServiceType.GO_SEND.getType());
        shadowOf(getMainLooper()).idle();

        View card = root.findViewById(R.id.dropOffCardContainer);
        ArrayList<View> calls = new ArrayList<>(), messages = new ArrayList<>();
        card.findViewsWithText(calls, "Call", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        card.findViewsWithText(messages, "Message", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(2, calls.size());
        assertEquals(2, messages.size());
        View[] taps = {calls.get(0), messages.get(0), calls.get(1), messages.get(1)};
        String[] opened = {"tel:0822", "smsto:0822", "tel:0811", "smsto:0811"};
        for (int i = 0; i < taps.length; i++) {
            assertTrue(taps[i].isShown() && taps[i].getWidth() > 0);
            taps[i].performClick();
            assertEquals(opened[i], shadowOf(root).getNextStartedActivity().getDataString());
        }
    }

    /**
     * A send order whose delivery leg is on hold opens its drop-off with the on-hold reason screen
     * laid over it, injected by the root screen's injectors.
     */
    @Test
    public void anOnHoldDeliveryShowsTheInjectedOnHoldReasonScreen() {
        GoDriverApp app = startedApp.signInDriver("car");
        RootActivity root = startedApp.startRoot(RootActivity.createIntent(app));
        app.bookingStore.saveBooking(new Gson().fromJson("{\"id\":\"S-1\",\"status\":\"started\",\"service_type\":"
                + ServiceType.GO_SEND.getType() + ",\"activities\":[" + leg("pickup", "Sari", "Jl. Satu") + ","
                + leg("delivery", "Dewi", "Jl. Dua").replace("\"started\"", "\"on_hold\"") + "]}", CourierBooking.class));

        root.getMapStyle().openDropOff("S-1", ServiceType.GO_SEND.getType());
        shadowOf(getMainLooper()).idle();

        com.obvaria.driver.ulysses.dropoff.kilat.onHold.KilatOnHoldReasonFragment onHold = null;
        for (Fragment fragment : root.getSupportFragmentManager().getFragments()) {
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                if (child instanceof com.obvaria.driver.ulysses.dropoff.kilat.onHold.KilatOnHoldReasonFragment) {
                    onHold = (com.obvaria.driver.ulysses.dropoff.kilat.onHold.KilatOnHoldReasonFragment) child;
                }
            }
        }
        assertNotNull("no on-hold reason screen shown", onHold);
        assertNotNull(onHold.getPresenter());
    }

    /**
     * The root navigator opens a send order's pickup as the send pickup navigation screen; the root
     * screen's injectors inject it with its courier arrival presenter.
     */
    @Test
    public void sendOrderOpensTheInjectedSendPickupNavigationScreen() {
        RootActivity root = rootWithSendOrder();

        root.getMapStyle().openPickUp("S-1", ServiceType.GO_SEND.getType(), false);
        shadowOf(getMainLooper()).idle();

        SendPickupNavigationFragment screen = null;
        for (Fragment fragment : root.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SendPickupNavigationFragment) screen = (SendPickupNavigationFragment) fragment;
        }
        assertNotNull(screen);
        assertTrue(screen.getPresenter() instanceof CourierArrivalPresenter);
        assertEquals("S-1", screen.getOrderNumber());
        assertTrue(screen.isResumed());
    }

    /**
     * A full slide on the send order's drop-off opens its delivery confirmation, injected by the
     * root screen's injectors; the recipient's name that the driver types enables its submit
     * button, and submitting completes the drop leg on the server, records the completed order and
     * routes the order on.
     */
    @Test
    public void deliveryConfirmationIsInjectedAndATypedRecipientEnablesSubmit() throws Exception {
        RootActivity root = rootWithSendOrder();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        MessageActivityTest.serving(server, requests, "{}");
        NetworkFactoryTest.serveTheApp((GoDriverApp) root.getApplication(), server);
        root.getMapStyle().openDropOff("S-1", ServiceType.GO_SEND.getType());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));

        PickupInAppNavigationTest.slide(root.findViewById(R.id.dropOffSlider));
        DeliveryConfirmationFragment screen = (DeliveryConfirmationFragment) root.getSupportFragmentManager().findFragmentById(R.id.root_container);

        assertTrue(screen.getPresenter() instanceof SendDeliveryConfirmationPresenter);
        EditText name = screen.requireView().findViewById(com.obvaria.driver.car.R.id.recipientNameEditText);
        View submit = screen.requireView().findViewById(com.obvaria.driver.car.R.id.btn_submit);
        assertFalse(submit.isEnabled());
        name.setText("Dewi");
        assertTrue(submit.isEnabled());
        name.setText("");
        assertFalse(submit.isEnabled());

        name.setText("Dewi");
        submit.performClick();
        waitFor(() -> !screen.isAdded());
        String completion = requests.get(requests.size() - 1);
        assertTrue(completion, completion.startsWith("/tms/v2/routes/R-1/activities/L-delivery/complete ") && completion.contains("\"receiver_name\":\"Dewi\""));
        assertTrue(root.getSupportFragmentManager().findFragmentByTag(SendBookingSummaryFragment.class.getName()) != null);
        assertEquals(1, new DatabaseModule().provideOrderDetailDao(root).queryBuilder().list().size());
    }

    /**
     * Sent to the background and brought back with its view kept, the delivery confirmation again
     * resizes the window for the keyboard, as it did when it first opened.
     */
    @Test
    public void deliveryConfirmationResizesForTheKeyboardAgainAfterComingBack() throws Exception {
        GoDriverApp app = startedApp.signInDriver("car");
        ActivityController<RootActivity> controller = Robolectric.buildActivity(RootActivity.class, RootActivity.createIntent(app)).setup();
        shadowOf(getMainLooper()).idle();
        RootActivity root = controller.get();
        app.bookingStore.saveBooking(new Gson().fromJson("{\"id\":\"S-1\",\"status\":\"started\",\"service_type\":"
                + ServiceType.GO_SEND.getType() + ",\"activities\":[" + leg("pickup", "Sari", "Jl. Satu") + ","
                + leg("delivery", "Dewi", "Jl. Dua") + "]}", CourierBooking.class));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        MessageActivityTest.serving(server, requests, "{}");
        NetworkFactoryTest.serveTheApp(app, server);
        root.getMapStyle().openDropOff("S-1", ServiceType.GO_SEND.getType());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        PickupInAppNavigationTest.slide(root.findViewById(R.id.dropOffSlider));
        assertTrue(root.getSupportFragmentManager().findFragmentById(R.id.root_container) instanceof DeliveryConfirmationFragment);

        controller.pause().stop().restart().resume();
        shadowOf(getMainLooper()).idle();

        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE,
                root.getWindow().getAttributes().softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST);
    }

    /** The started root screen, with a stored send order (S-1) from Sari to Dewi. */
    private RootActivity rootWithSendOrder() {
        GoDriverApp app = startedApp.signInDriver("car");
        RootActivity root = startedApp.startRoot(RootActivity.createIntent(app));
        app.bookingStore.saveBooking(new Gson().fromJson("{\"id\":\"S-1\",\"status\":\"started\",\"service_type\":"
                + ServiceType.GO_SEND.getType() + ",\"activities\":[" + leg("pickup", "Sari", "Jl. Satu") + ","
                + leg("delivery", "Dewi", "Jl. Dua") + "]}", CourierBooking.class));
        return root;
    }
}
