package dark;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import androidx.fragment.app.Fragment;
import com.google.gson.Gson;
import com.obvaria.driver.R;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.message.MessageActivityTest;
import com.obvaria.driver.ulysses.dropoff.kilat.KilatDropOffFragment;
import com.obvaria.driver.ulysses.dropoff.kilat.deliveryConfirmation.KilatDeliveryConfirmationFragment;
import com.obvaria.driver.ulysses.root.RootActivity;
import com.sun.net.httpserver.HttpServer;
import io.reactivex.Single;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@RunWith(RobolectricTestRunner.class)
public class KilatDropOffPanelTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    private final List<String> requests = new ArrayList<>();
    private final List<String> calls = new ArrayList<>();
    private HttpServer server;
    private KilatPendingShipmentsFragment list;

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * A delivery leg of the pending shipments that this test's server lists opens, tapped, its
     * drop-off panel over the list, injected by the root screen's injectors: the leg's order,
     * receiver, address and the cash to collect, and its action starts the delivery.
     */
    @Test
    public void aPendingDeliveryOpensItsDropOffPanel() throws Exception {
        View panel = opened().requireView();

        assertEquals(List.of("/tms/v1/routes/pending"), requests);
        assertTrue(StartedAppRule.shows(panel, "K-2"));
        assertTrue(StartedAppRule.shows(panel, "Sari, 0811"));
        assertTrue(StartedAppRule.shows(panel, "Jl. Dua"));
        assertTrue(StartedAppRule.shows(panel, "Collect Rp 15.000 in cash"));
        assertTrue(StartedAppRule.shows(panel, "Start delivery"));
    }

    /**
     * The action starts a leg on hold under its booking's order number; started, the same action
     * delivers it: with no code asked, the delivery confirmation is laid over the panel.
     */
    @Test
    public void theActionStartsTheLegThenOpensTheDeliveryConfirmation() throws Exception {
        KilatDropOffFragment panel = onUseCase(Single.just(Unit.INSTANCE), Single.just(envelope("{}")));

        panel.requireView().findViewById(R.id.kilat_drop_off_action).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(StartedAppRule.shows(panel.requireView(), "Deliver"));
        panel.requireView().findViewById(R.id.kilat_drop_off_action).performClick();
        shadowOf(getMainLooper()).idle();

        assertEquals(List.of("start L-9 K-2", "code L-9"), calls);
        Fragment confirmation = panel.getChildFragmentManager().findFragmentById(R.id.kilat_drop_off_container);
        assertTrue(confirmation instanceof KilatDeliveryConfirmationFragment);
    }

    /** When the server asks the receiver's code, the code page is laid with its challenge instead. */
    @Test
    public void aCodeChallengeOpensTheCodePage() throws Exception {
        KilatDropOffFragment panel = onUseCase(Single.just(Unit.INSTANCE),
                Single.just(envelope("{\"verification_code_required\":true,\"data\":{\"verification_code_token\":\"tk\",\"verification_code_length\":4}}")));

        panel.requireView().findViewById(R.id.kilat_drop_off_action).performClick();
        shadowOf(getMainLooper()).idle();
        panel.requireView().findViewById(R.id.kilat_drop_off_action).performClick();
        shadowOf(getMainLooper()).idle();

        Fragment codePage = panel.getChildFragmentManager().findFragmentById(R.id.kilat_drop_off_container);
        assertTrue(codePage instanceof OtpFragment);
        assertEquals("tk", ((OtpValidationResponse) codePage.requireArguments().getParcelable("extras_otp_response")).getToken());
    }

    /** A start the server refuses shows its reason, and the action stays to try again. */
    @Test
    public void aRefusedStartShowsWhyAndLetsTheDriverRetry() throws Exception {
        KilatDropOffFragment panel = onUseCase(Single.error(new IllegalStateException("Leg is closed")), null);

        panel.requireView().findViewById(R.id.kilat_drop_off_action).performClick();
        shadowOf(getMainLooper()).idle();

        assertTrue(StartedAppRule.shows(panel.requireView(), "Leg is closed"));
        assertTrue(StartedAppRule.shows(panel.requireView(), "Start delivery"));
        assertTrue(panel.requireView().findViewById(R.id.kilat_drop_off_action).isEnabled());
    }

    /** A leg no longer in the stored shipments closes its panel. */
    @Test
    public void aLegThatIsGoneClosesThePanel() throws Exception {
        KilatDropOffFragment panel = opened();

        panel.getPresenter().loadCourierLeg("L-gone");
        shadowOf(getMainLooper()).idle();

        assertEquals(null, list.getChildFragmentManager().findFragmentByTag(KilatDropOffFragment.getClassName()));
        assertFalse(panel.isAdded());
    }

    /** The root screen's pending shipments, listing what this test's server answers, with the delivery leg's panel opened. */
    private KilatDropOffFragment opened() throws Exception {
        RootActivity root = startedApp.startRootAsCarDriver();
        root.bookingManager.saveBooking(new Gson().fromJson("{\"id\":\"K-1\",\"status\":\"on_hold\",\"service_type\":"
                + ServiceType.GO_KILAT.getType() + ",\"activities\":[]}", KilatBooking.class));
        root.bookingRouterFactory.routeBooking("K-1");
        shadowOf(getMainLooper()).idle();
        for (Fragment fragment : root.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof KilatPendingShipmentsFragment) list = (KilatPendingShipmentsFragment) fragment;
        }

        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        MessageActivityTest.serving(server, requests, "[{\"id\":\"K-2\",\"status\":\"on_hold\",\"service_type\":" + ServiceType.GO_KILAT.getType()
                + ",\"activities\":[{\"id\":\"L-8\",\"reference_id\":\"K-2\",\"route_id\":\"R-2\",\"type\":\"pickup\",\"status\":\"completed\",\"location\":{\"name\":\"Tono\"}},"
                + "{\"id\":\"L-9\",\"reference_id\":\"K-2\",\"route_id\":\"R-2\",\"type\":\"delivery\",\"status\":\"on_hold\","
                + "\"amount_to_collect\":15000.0,\"location\":{\"name\":\"Sari\",\"phone\":\"0811\",\"address\":\"Jl. Dua\",\"lat\":-6.2,\"lng\":106.8},"
                + "\"shipment_price_break_down\":{\"amount_to_collect\":15000.0,\"total_cost\":20000.0}}]}]");
        RouteApi api = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(RouteApi.class);
        ShipmentListPresenter shipments = new ShipmentListPresenter(list, new ShipmentsRepositoryImpl(new ShipmentsRemoteSourceImpl(api, root.getResources()), root.bookingManager));
        shipments.onStart();
        for (int i = 0; i < 100 && shipments.count() == 0; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        shipments.selectMarker(0);
        shadowOf(getMainLooper()).idle();
        return (KilatDropOffFragment) list.getChildFragmentManager().findFragmentByTag(KilatDropOffFragment.getClassName());
    }

    /** The opened panel, its presenter on a use case that records its calls and answers the start and the code as given. */
    private KilatDropOffFragment onUseCase(Single<Unit> start, Single<OtpValidationEnvelope> code) throws Exception {
        KilatDropOffFragment panel = opened();
        panel.presenter = new KilatDropOffPresenter(panel, ((RootActivity) list.requireActivity()).bookingManager, new DropOffUseCase() {
            @Override
            public Single<Unit> startDropOffLeg(CourierLeg dropOff, String legId) {
                calls.add("start " + dropOff.getOrderId() + " " + legId);
                return start;
            }

            @Override
            public Single<Unit> completeDropOffLeg(CourierLeg dropOff, String legId, String verificationType, String confirmationNumber, String verificationCode, String verificationCodeToken, boolean finishBooking) {
                throw new AssertionError("the confirmation completes the leg");
            }

            @Override
            public Single<OtpValidationEnvelope> fetchGenerationCode(CourierLeg dropOff) {
                calls.add("code " + dropOff.getOrderId());
                return code;
            }
        });
        panel.presenter.loadCourierLeg("L-9");
        return panel;
    }

    private static OtpValidationEnvelope envelope(String json) {
        return new Gson().fromJson(json, OtpValidationEnvelope.class);
    }
}
