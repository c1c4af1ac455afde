package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.ulysses.cancellation.CancellationReasonFragment;
import com.obvaria.driver.ulysses.cancellation.CancellationReasonsInjectorModule;
import com.sun.net.httpserver.HttpServer;
import dagger.android.AndroidInjector;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A booking's cancellation screen, as the cancellation module's injector for its service wires it, lists the server's reasons.
 * The food and mart screens are opened in the started root screen, whose injectors bind them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShoppingCancellationScreenTest.App.class)
public class ShoppingCancellationScreenTest {
    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    static final List<String> requests = new CopyOnWriteArrayList<>();
    static HttpServer server;
    /** While set, the server fails every request. */
    static volatile boolean failing;

    @BeforeClass
    public static void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().toString());
            if (failing) {
                exchange.sendResponseHeaders(500, -1);
                exchange.close();
                return;
            }
            String reasons = "[{\"id\":1,\"reason\":\"Item out of stock\"},{\"id\":2,\"reason\":\"Store closed\"}]";
            // Courier reasons come by leg, food ones under their own keys.
            String path = exchange.getRequestURI().getPath();
            byte[] bytes = (path.contains("failure_reasons") ? "{\"pickup\":" + reasons + ",\"delivery\":" + reasons + "}"
                    : path.contains("cancel-reasons") ? "{\"reasons\":[{\"legacy_id\":1,\"text\":\"Resto closed\"},{\"legacy_id\":2,\"text\":\"Sold out\"}]}"
                    : reasons).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    static String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @SuppressWarnings("unchecked")
    static <T> T stub(Class<T> type, Map<String, Object> answers) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> answers.get(method.getName()));
    }

    /** An object the screen is handed but that loading the reasons doesn't call (no Dagger graph holds one under the test). */
    static <T> T allocated(Class<T> type) {
        try {
            java.lang.reflect.Field unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
            unsafe.setAccessible(true);
            Object it = unsafe.get(null);
            return type.cast(it.getClass().getMethod("allocateInstance", Class.class).invoke(it, type));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Stands in for the host that binds the cancellation screens: it holds what CancellationReasonsInjectorModule makes. */
    public static class App extends Application implements FragmentInjectorProvider {
        DispatchingScreenInjector screens;

        @Override public void onCreate() {
            super.onCreate();
            NetworkFactory network = new NetworkFactory(new NetworkFactoryTest.Dependencies(
                    new NetworkEndpointsConfig(base() + "/api/", base() + "/ping/", base() + "/pong/", base() + "/track/")));
            Driver driver = new Driver("42", "Budi", null, null, null, null, null, null, null, null, null, null, null, null, null);
            Map<String, Object> profile = new HashMap<>();
            profile.put("getProfile", driver);
            Map<Class<?>, BaseScreenInjector<? extends Fragment, ?>> injectors = new HashMap<>();
            CancellationReasonsInjectorModule module = new CancellationReasonsInjectorModule();
            injectors.put(ShoppingCancellationReasonFragment.class, module.provideTransportCancellationScreen(
                    network, stub(ProfileRepository.class, profile), allocated(BookingStateRouter.class),
                    bookings("{\"order_number\":\"C-1\"}", ServiceType.GO_CAR, TransportBooking.class), allocated(LocalOrderDetailRepository.class),
                    stub(NavigationLocationListener.class, Map.of()), stub(NavigationController.class, Map.of()), stub(ChatComponent.class, Map.of())));
            injectors.put(CancellationReasonScreen.class, module.provideCourierCancellationScreen(
                    network, stub(ProfileRepository.class, profile), allocated(BookingStateRouter.class),
                    bookings("{\"id\":\"S-1\",\"activities\":[]}", ServiceType.GO_SEND, CourierBooking.class), allocated(LocationCache.class),
                    allocated(LocalOrderDetailRepository.class), stub(NavigationLocationListener.class, Map.of()), stub(NavigationController.class, Map.of()),
                    stub(ChatComponent.class, Map.of())));
            injectors.put(CourierLegCancellationFragment.class, module.provideKilatCancellationScreen(
                    network, stub(ProfileRepository.class, profile), allocated(BookingStateRouter.class),
                    bookings("{\"id\":\"K-1\",\"activities\":[{\"id\":\"LEG-7\",\"reference_id\":\"K-1\",\"type\":\"pickup\",\"status\":\"started\"}]}", ServiceType.GO_KILAT, KilatBooking.class), stub(BookingService.class, Map.of()),
                    allocated(LocationCache.class), allocated(LocalOrderDetailRepository.class), stub(NavigationLocationListener.class, Map.of()),
                    stub(NavigationController.class, Map.of()), stub(ChatComponent.class, Map.of()), stub(ActiveBookingProvider.class, Map.of())));
            screens = new DispatchingScreenInjector(injectors);
        }

        private static LocalBookingRepository bookings(String order, ServiceType service, Class<? extends Booking<?, ?>> kind) {
            Booking<?, ?> booking = new Gson().fromJson(order.replace("{", "{\"service_type\":" + service.getType() + ","), kind);
            return stub(LocalBookingRepository.class, Map.of("getBooking", NullableValue.of(booking)));
        }

        @Override public AndroidInjector<Fragment> fragmentInjector() {
            return fragment -> screens.inject(fragment);
        }
    }

    @Test
    @Config(application = GoDriverApp.class)
    public void theMartOrdersCancellationScreenListsTheReasonsTheServerGives() throws ReflectiveOperationException {
        assertReasonsListed(rootScreen("M-1", ServiceType.GO_MART), "M-1", ServiceType.GO_MART, ShoppingBookingCancellationReasonFragment.class, "cancelreason/driver/list?serviceType=" + ServiceType.GO_MART.getType());
    }

    /** A car booking's cancellation screen is the transport one, with its own injector. */
    @Test
    public void aCarBookingsCancellationScreenListsTheReasonsTheServerGives() {
        assertReasonsListed(host(), "C-1", ServiceType.GO_CAR, ShoppingCancellationReasonFragment.class, "cancelreason/driver/list?serviceType=" + ServiceType.GO_CAR.getType());
    }

    /** A send order's cancellation screen is the courier one, with its own injector. */
    @Test
    public void aSendOrdersCancellationScreenListsTheReasonsTheServerGives() {
        assertReasonsListed(host(), "S-1", ServiceType.GO_SEND, CancellationReasonScreen.class, "tms/v1/failure_reasons");
    }

    /** A food order's cancellation screen is the food one, with its own injector. */
    @Test
    @Config(application = GoDriverApp.class)
    public void aFoodOrdersCancellationScreenListsTheReasonsTheServerGives() throws ReflectiveOperationException {
        assertReasonsListed(rootScreen("F-1", ServiceType.GO_FOOD), "F-1", ServiceType.GO_FOOD, FoodCancellationErrorFragment.class, "orders/F-1/driver/cancel-reasons");
    }

    /** A Kilat leg's cancellation screen is the courier-leg one, with its own injector. */
    @Test
    public void aKilatLegsCancellationScreenListsTheReasonsTheServerGives() {
        assertReasonsListed(host(), "K-1", ServiceType.GO_KILAT, CourierLegCancellationFragment.class, "failure_reasons");
    }

    /** Reasons that can't be loaded leave a message and the retry, with the X still there to leave by. */
    @Test
    public void reasonsThatCannotBeLoadedSayWhyAndKeepTheClose() throws InterruptedException {
        failing = true;
        try {
            FragmentActivity host = host();
            Fragment screen = CancellationReasonFragment.Factory.newInstance("C-1", ServiceType.GO_CAR.getType(), null);
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
            android.view.ViewGroup error = screen.requireView().findViewById(R.id.cancellationErrorView);
            for (int i = 0; i < 100 && !error.isShown(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(error.isShown());
            assertEquals(host.getString(R.string.cancellation_reasons_load_error), ((android.widget.TextView) error.getChildAt(0)).getText().toString());
            assertTrue(screen.requireView().findViewById(R.id.close).isShown());
        } finally {
            failing = false;
        }
    }

    private static FragmentActivity host() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** The signed-in driver's root screen, its network on the test's server, with the order stored. */
    private FragmentActivity rootScreen(String order, ServiceType service) throws ReflectiveOperationException {
        GoDriverApp app = startedApp.signInDriver("car");
        NetworkFactoryTest.serveTheApp(app, server);
        FragmentActivity root = startedApp.startRoot(com.obvaria.driver.ulysses.root.RootActivity.createIntent(app));
        app.bookingStore.saveBooking(new Gson().fromJson("{\"order_number\":\"" + order + "\",\"service_type\":" + service.getType() + "}", ShoppingBooking.class));
        return root;
    }

    private static void assertReasonsListed(FragmentActivity host, String order, ServiceType service, Class<?> kind, String request) {
        requests.clear();
        Fragment screen = CancellationReasonFragment.Factory.newInstance(order, service.getType(), service == ServiceType.GO_KILAT ? "LEG-7" : null);
        assertTrue(kind.isInstance(screen));
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();

        RecyclerView reasons = null;
        for (int i = 0; i < 100 && (reasons == null || reasons.getAdapter() == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            reasons = firstRecycler(screen.requireView());
            if (reasons == null || reasons.getAdapter() == null) {
                try { Thread.sleep(50); } catch (InterruptedException e) { throw new AssertionError(e); }
            }
        }
        assertEquals(2, reasons.getAdapter().getItemCount());
        // The root screen's own requests reach the server too.
        assertEquals(requests.toString(), 1, requests.stream().filter(sent -> sent.contains(request)).count());
    }

    static RecyclerView firstRecycler(android.view.View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = firstRecycler(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
