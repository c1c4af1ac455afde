package dark;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.R;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.ulysses.dropoff.DropOffFragment;
import com.obvaria.driver.ulysses.home.HomeFragment;
import com.obvaria.driver.ulysses.dropoff.transport.carXtra.CarXtraDropOffFragment;
import com.obvaria.driver.ulysses.dropoff.transport.ride.RideDropOffFragment;
import com.obvaria.driver.ulysses.dropoff.transport.sgCar.SGCarDropOffFragment;
import com.obvaria.driver.ulysses.root.RootActivity;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The root navigator opens a car, car-xtra, SG car, car-bird or bird booking's drop-off as that service's screen; the root
 * screen's injectors inject it, and it shows the service's icon.
 */
@RunWith(RobolectricTestRunner.class)
public class TransportDropOffScreensTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    @Test
    public void carOpensTheInjectedCarDropOffScreen() {
        CarDropOffFragment screen = openDropOff(ServiceType.GO_CAR, CarDropOffFragment.class);
        assertTrue(showsIcon(screen.requireView(), com.obvaria.driver.car.R.drawable.ulysses_ic_gocar));
    }

    /**
     * A car drop-off's Cancel (its action row's) opens the car's cancellation reasons over it. X and Back return to the
     * drop-off; a sent cancellation routes the cancelled booking, which leaves it for home.
     */
    @Test
    public void carCancelOpensTheReasonsThatXBackAndASentCancellationLeave() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] reasons = "[{\"id\":1,\"reason\":\"Customer unreachable\"}]".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, reasons.length);
            exchange.getResponseBody().write(reasons);
            exchange.close();
        });
        server.start();
        try {
            GoDriverApp app = startedApp.signInDriver("car");
            NetworkFactoryTest.serveTheApp(app, server);
            RootActivity root = startedApp.startRoot(RootActivity.createIntent(app));
            saveBooking(app, ServiceType.GO_CAR);
            root.getMapStyle().openDropOff("T-1", ServiceType.GO_CAR.getType());
            reasonsOf(root).requireView().findViewById(R.id.close).performClick();
            assertTrue(shown(root) instanceof CarDropOffFragment);

            reasonsOf(root);
            root.onBackPressed();
            assertTrue(shown(root) instanceof CarDropOffFragment);
            assertFalse(root.isFinishing());

            RecyclerView list = reasonsOf(root).requireView().findViewById(R.id.cancellationReasonRecycler);
            list.measure(0, 0);
            list.layout(0, 0, 1000, 1000);
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
            list.getRootView().findViewById(R.id.cancelBookingAction).performClick();
            for (int i = 0; i < 100 && !(shown(root) instanceof HomeFragment); i++) {
                Thread.sleep(50);
            }
            assertTrue(shown(root) instanceof HomeFragment);
        } finally {
            server.stop(0);
        }
    }

    /** Taps the drop-off's Cancel and waits for the reasons screen that it opens to list the server's reasons. */
    private static ShoppingCancellationReasonFragment reasonsOf(RootActivity root) throws InterruptedException {
        Thread.sleep(500); // the Cancel takes one tap in half a second
        ((DropOffFragment<?, ?>) shown(root)).requireView().findViewById(R.id.actionContainer).findViewById(R.id.cancel).performClick();
        Fragment reasons = shown(root);
        assertTrue(reasons instanceof ShoppingCancellationReasonFragment);
        RecyclerView list = reasons.requireView().findViewById(R.id.cancellationReasonRecycler);
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(list.isShown());
        return (ShoppingCancellationReasonFragment) reasons;
    }

    private static Fragment shown(RootActivity root) {
        shadowOf(getMainLooper()).idle();
        return root.getSupportFragmentManager().findFragmentById(R.id.root_container);
    }

    /** A car-xtra booking's screen shows its chip, which its presenter shows once the card is filled. */
    @Test
    public void carXtraOpensTheInjectedCarXtraDropOffScreenWithItsChip() {
        CarXtraChipFragment screen = openDropOff(ServiceType.GO_CAR_XTRA, CarXtraChipFragment.class);
        assertTrue(showsIcon(screen.requireView(), com.obvaria.driver.car.R.drawable.ulysses_ic_go_car_xtra));
        assertTrue(screen.requireView().findViewById(R.id.goCarXtraChip).isShown());
        assertEquals("XTRA", ((android.widget.TextView) screen.requireView().findViewById(R.id.goCarXtraChip)
                .findViewById(AppResourceIds.ViewIds.viewSearch)).getText().toString());
    }

    @Test
    public void birdOpensTheInjectedBirdDropOffScreen() {
        BirdDropOffFragment screen = openDropOff(ServiceType.GO_BLUE, BirdDropOffFragment.class);
        assertTrue(showsIcon(screen.requireView(), com.obvaria.driver.car.R.drawable.ulysses_ic_gobird));
    }

    @Test
    public void sgCarOpensTheInjectedSgCarDropOffScreen() {
        GoCarSgDropOffFragment screen = openDropOff(ServiceType.GO_CAR_SG, GoCarSgDropOffFragment.class);
        assertTrue(showsIcon(screen.requireView(), com.obvaria.driver.car.R.drawable.ulysses_ic_gocar));
    }

    /** A car-bird booking driven in a Blue Bird car opens the car-bird screen. */
    @Test
    public void carBirdOfABirdDriverOpensTheInjectedCarBirdDropOffScreen() {
        CarBirdFragment screen = openDropOff(ServiceType.GO_CAR_BIRD, CarBirdFragment.class, "blue-bird");
        assertTrue(showsIcon(screen.requireView(), com.obvaria.driver.car.R.drawable.ulysses_ic_gocar));
    }

    /**
     * The car-xtra, SG car and ride drop-off screens of ulysses/dropoff/transport, which nothing opens, added
     * to the root screen with the arguments they read: the root's injectors inject them, and they show
     * their service's image and the booking's destination.
     */
    @Test
    public void carXtraAndSgCarTransportScreensShowTheirBooking() {
        GoDriverApp app = startedApp.signInDriver("car");
        RootActivity root = startedApp.startRoot(RootActivity.createIntent(app));
        assertShows(app, root, new CarXtraDropOffFragment(), ServiceType.GO_CAR_XTRA, com.obvaria.driver.car.R.drawable.ulysses_ic_go_car_xtra);
        assertShows(app, root, new SGCarDropOffFragment(), ServiceType.GO_CAR_SG, com.obvaria.driver.car.R.drawable.ulysses_ic_gocar);
        assertShows(app, root, new RideDropOffFragment(), ServiceType.GO_RIDE, com.obvaria.driver.car.R.drawable.ulysses_ic_goride);
    }

    private void assertShows(GoDriverApp app, RootActivity root, DropOffFragment<?, ?> screen, ServiceType service, int image) {
        saveBooking(app, service);
        Bundle args = new Bundle();
        args.putString("extras_drop_off_order", "T-1");
        args.putInt("extras_drop_off_service_type", service.getType());
        screen.setArguments(args);
        root.getSupportFragmentManager().beginTransaction().add(R.id.root_container, screen).commitNow();
        shadowOf(getMainLooper()).idle();
        assertNotNull(screen.getPresenter());
        assertTrue(showsIcon(screen.requireView(), image));
        assertTrue(StartedAppRule.shows(screen.requireView(), "Stasiun Gambir"));
        root.getSupportFragmentManager().beginTransaction().remove(screen).commitNow();
    }

    private <T extends DropOffFragment<?, ?>> T openDropOff(ServiceType service, Class<T> type) {
        return openDropOff(service, type, "car");
    }

    private <T extends DropOffFragment<?, ?>> T openDropOff(ServiceType service, Class<T> type, String vehicleType) {
        GoDriverApp app = startedApp.signInDriver(vehicleType);
        RootActivity root = startedApp.startRoot(RootActivity.createIntent(app));
        saveBooking(app, service);

        root.getMapStyle().openDropOff("T-1", service.getType());
        shadowOf(getMainLooper()).idle();

        for (Fragment fragment : root.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                assertNotNull(((DropOffFragment<?, ?>) fragment).getPresenter());
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static void saveBooking(GoDriverApp app, ServiceType service) {
        app.bookingStore.saveBooking(new Gson().fromJson("{\"order_number\":\"T-1\",\"status\":\"STARTED\",\"service_type\":"
                + service.getType() + ",\"customer\":{\"name\":\"Ana\",\"phone\":\"0811\"},\"destination_name\":\"Stasiun Gambir\",\"destination_address\":\"Jl. Medan Merdeka\",\"origin_latitude\":\"-6.2\",\"origin_longitude\":\"106.8\",\"destination_latitude\":\"-6.17\",\"destination_longitude\":\"106.83\",\"route_polyline\":\"_p~iF~ps|U_ulLnnqC\"}",
                TransportBooking.class));
    }

    static boolean showsIcon(View view, int drawable) {
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null
                && shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId() == drawable) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsIcon(((ViewGroup) view).getChildAt(i), drawable)) return true;
            }
        }
        return false;
    }
}
