package dark;

import static android.os.Looper.getMainLooper;
import static com.obvaria.driver.StartedAppRule.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.google.gson.Gson;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.message.MessageActivityTest;
import com.obvaria.driver.ulysses.R;
import com.obvaria.driver.ulysses.pickup.kilat.KilatPickupFragment;
import com.obvaria.driver.ulysses.root.RootActivity;
import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Kilat pickup panel as the program opens it: a started Kilat booking's shipment list lays it
 * over itself for the active pickup leg, and the root screen's injectors give it its presenter,
 * whose leg requests go to the test's own server (the app's network pointed at it).
 */
@RunWith(RobolectricTestRunner.class)
public class KilatPickupPanelTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    private final List<String> requests = new CopyOnWriteArrayList<>();
    private HttpServer server;
    private RootActivity root;
    private ShipmentsFragment shipments;

    @Before
    public void createServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** Answers the leg's start and completion with the given statuses, each with a message in its body. */
    private void answering(int startStatus, int[] completeStatuses) {
        int[] completions = {0};
        server.createContext("/", exchange -> {
            String sent = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String path = exchange.getRequestURI().getPath();
            requests.add(path + " " + sent);
            int status = path.endsWith("/start") ? startStatus
                    : path.endsWith("/complete") ? completeStatuses[Math.min(completions[0]++, completeStatuses.length - 1)] : 404;
            byte[] body = "{\"message\":\"Sudah dimulai\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    /** The panel of booking K-1's pickup leg L-pickup (of shipment SHIP-1) for the given service, opened from its shipment list. */
    private KilatPickupFragment open(ServiceType service) throws Exception {
        GoDriverApp app = startedApp.signInDriver("car");
        NetworkFactoryTest.serveTheApp(app, server);
        root = startedApp.startRoot(com.obvaria.driver.ulysses.root.RootActivity.createIntent(app));
        root.bookingManager.saveBooking(new Gson().fromJson("{\"id\":\"K-1\",\"status\":\"started\",\"service_type\":" + service.getType()
                + ",\"activities\":[" + leg("pickup", "started", "Sari", "Jl. Satu") + "," + leg("delivery", "created", "Dewi", "Jl. Dua") + "]}", KilatBooking.class));
        root.bookingRouterFactory.routeBooking("K-1");
        shadowOf(getMainLooper()).idle();
        for (Fragment fragment : root.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ShipmentsFragment) shipments = (ShipmentsFragment) fragment;
        }
        shipments.getPresenter().selectMarker(0);
        shadowOf(getMainLooper()).idle();
        KilatPickupFragment panel = panel();
        if (panel != null) await(() -> !panel.isAdded() || panel.requireView().findViewById(R.id.kilat_pickup_progress).getVisibility() == View.GONE);
        return panel;
    }

    private static String leg(String type, String status, String name, String address) {
        return "{\"id\":\"L-" + type + "\",\"reference_id\":\"SHIP-1\",\"route_id\":\"R-1\",\"type\":\"" + type + "\",\"status\":\"" + status + "\",\"amount_to_collect\":25000,"
                + "\"shipment_price_break_down\":{\"total_cost\":25000,\"amount_to_collect\":25000},"
                + "\"location\":{\"name\":\"" + name + "\",\"phone\":\"0811\",\"address\":\"" + address + "\",\"lat\":-6.2,\"lng\":106.8}}";
    }

    private KilatPickupFragment panel() {
        Fragment panel = shipments.getChildFragmentManager().findFragmentByTag(KilatPickupFragment.getClassName());
        return panel instanceof KilatPickupFragment && panel.isAdded() ? (KilatPickupFragment) panel : null;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        shadowOf(getMainLooper()).idle();
    }

    /** The requests for the leg (the app's other requests reach the server too). */
    private List<String> legRequests() {
        return requests.stream().filter(request -> request.startsWith("/tms/")).collect(java.util.stream.Collectors.toList());
    }

    private static String text(KilatPickupFragment panel, int id) {
        return ((TextView) panel.requireView().findViewById(id)).getText().toString();
    }

    private void pickUp(KilatPickupFragment panel, int requestCount) throws InterruptedException {
        panel.requireView().findViewById(R.id.kilat_pickup_confirm).performClick();
        shadowOf(getMainLooper()).idle();
        await(() -> legRequests().size() >= requestCount && panel.requireView().findViewById(R.id.kilat_pickup_progress).getVisibility() == View.GONE);
    }

    /** The panel starts its leg on the server and shows the shipment, its sender, and when expanded its recipient. */
    @Test
    public void theActiveLegsPanelStartsItAndShowsTheShipment() throws Exception {
        MessageActivityTest.serving(server, requests, "");
        KilatPickupFragment panel = open(ServiceType.GO_KILAT);

        assertEquals(1, legRequests().size());
        assertTrue(legRequests().get(0), legRequests().get(0).startsWith("/tms/v1/routes/R-1/activities/L-pickup/start {\"driver_location\":"));
        assertEquals("SHIP-1", text(panel, R.id.kilat_pickup_reference));
        assertEquals("Sari\nJl. Satu", text(panel, R.id.kilat_pickup_sender));
        View details = panel.requireView().findViewById(R.id.kilat_pickup_details);
        assertEquals(View.GONE, details.getVisibility());

        panel.requireView().findViewById(R.id.kilat_pickup_reference).performClick();

        assertEquals(View.VISIBLE, details.getVisibility());
        assertEquals("Dewi\nJl. Dua", text(panel, R.id.kilat_pickup_recipient));
        assertEquals(View.GONE, panel.requireView().findViewById(R.id.kilat_pickup_price).getVisibility());
    }

    /** A Kilat pickup needs the package's code: the code scan opens, and the code it hands back completes the leg. */
    @Test
    public void aKilatPickupCompletesWithTheScannedCode() throws Exception {
        MessageActivityTest.serving(server, requests, "");
        KilatPickupFragment panel = open(ServiceType.GO_KILAT);

        panel.requireView().findViewById(R.id.kilat_pickup_confirm).performClick();
        shadowOf(getMainLooper()).idle();

        BarcodeScanFragment scan = null;
        for (Fragment fragment : root.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BarcodeScanFragment) scan = (BarcodeScanFragment) fragment;
        }
        assertEquals("L-pickup", scan.requireArguments().getString("extras_courier_leg_order_number"));
        assertEquals(1, legRequests().size());

        ((EditText) scan.requireView().findViewById(com.obvaria.driver.car.R.id.edtPackageCode)).setText("PKG-1");
        scan.requireView().findViewById(com.obvaria.driver.car.R.id.btnSubmit).performClick();
        shadowOf(getMainLooper()).idle();
        await(() -> legRequests().size() >= 2);

        assertFalse(scan.isAdded());
        assertTrue(legRequests().get(1), legRequests().get(1).startsWith("/tms/v2/routes/R-1/activities/L-pickup/complete "));
        assertTrue(legRequests().get(1), legRequests().get(1).contains("\"tracking_id\":\"PKG-1\""));
    }

    /** An express (box) pickup completes at once with its shipment's reference, and shows its price. */
    @Test
    public void anExpressPickupCompletesAtOnceWithItsReference() throws Exception {
        MessageActivityTest.serving(server, requests, "");
        KilatPickupFragment panel = open(ServiceType.GO_BOX_SMALL_OPEN_TRUCK);
        assertEquals(panel.getString(R.string.kilat_pickup_price, StringUtils3.format(25000), StringUtils3.format(25000), panel.getString(R.string.kilat_pickup_payment_cash)),
                text(panel, R.id.kilat_pickup_price));

        pickUp(panel, 2);

        assertTrue(legRequests().get(1), legRequests().get(1).contains("\"tracking_id\":\"SHIP-1\""));
        for (Fragment fragment : root.getSupportFragmentManager().getFragments()) {
            assertFalse(fragment instanceof BarcodeScanFragment);
        }
    }

    /**
     * A refused start (422) leaves the panel open; a failed pickup shows its network error's message,
     * and a refused one (422) the panel's own.
     */
    @Test
    public void aFailedPickupShowsWhyAndMayBeTriedAgain() throws Exception {
        answering(422, new int[] {500, 422});
        KilatPickupFragment panel = open(ServiceType.GO_BOX_SMALL_OPEN_TRUCK);
        assertTrue(panel.isAdded());

        pickUp(panel, 2);
        assertEquals("Terjadi Kesalahan", text(panel, R.id.kilat_pickup_error));
        assertTrue(panel.requireView().findViewById(R.id.kilat_pickup_confirm).isEnabled());

        pickUp(panel, 3);
        assertEquals(panel.getString(R.string.kilat_pickup_failed), text(panel, R.id.kilat_pickup_error));
        assertEquals(View.VISIBLE, panel.requireView().findViewById(R.id.kilat_pickup_error).getVisibility());
    }

    /**
     * The leg's cancellation opens the courier-leg reasons, which the root screen injects, in the panel's place;
     * their X and Back return to the panel (Back left the app).
     */
    @Test
    public void cancellingTheLegOpensItsReasonsInThePanelsPlace() throws Exception {
        MessageActivityTest.serving(server, requests, "");
        KilatPickupFragment panel = open(ServiceType.GO_KILAT);

        panel.requireView().findViewById(R.id.kilat_pickup_cancel).performClick();
        shadowOf(getMainLooper()).idle();

        Fragment reasons = shipments.getChildFragmentManager().findFragmentById(com.obvaria.driver.car.R.id.container);
        assertTrue(reasons instanceof CourierLegCancellationFragment);
        assertTrue(reasons.isResumed());
        assertEquals("L-pickup", ((CourierLegCancellationFragment) reasons).getReasonText());
        assertFalse(panel.isAdded());

        reasons.requireView().findViewById(R.id.close).performClick();
        shadowOf(getMainLooper()).idle();
        assertSame(panel, panel());

        panel.requireView().findViewById(R.id.kilat_pickup_cancel).performClick();
        shadowOf(getMainLooper()).idle();
        root.onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertSame(panel, panel());
        assertFalse(root.isFinishing());
    }

    /** Back closes the panel, back to the shipment list, and the app stays (Back left it). */
    @Test
    public void backClosesThePanelAndStaysOnTheList() throws Exception {
        MessageActivityTest.serving(server, requests, "");
        open(ServiceType.GO_KILAT);

        root.onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertNull(panel());
        assertTrue(shipments.isResumed());
        assertFalse(root.isFinishing());
    }

    /** A leg that fails to start otherwise closes its panel, back to the shipment list. */
    @Test
    public void aLegThatFailsToStartClosesItsPanel() throws Exception {
        answering(500, new int[] {500});
        open(ServiceType.GO_KILAT);
        await(() -> panel() == null);

        assertEquals(1, legRequests().size());
        assertNull(panel());
        assertEquals(View.INVISIBLE, shipments.requireView().findViewById(com.obvaria.driver.car.R.id.container).getVisibility());
    }
}
