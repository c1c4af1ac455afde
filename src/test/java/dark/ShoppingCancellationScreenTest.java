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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A mart order's cancellation screen, as the cancellation module's injector wires it, lists the server's reasons. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShoppingCancellationScreenTest.App.class)
public class ShoppingCancellationScreenTest {
    static final List<String> requests = new CopyOnWriteArrayList<>();
    static HttpServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().toString());
            byte[] bytes = "[{\"id\":1,\"reason\":\"Item out of stock\"},{\"id\":2,\"reason\":\"Store closed\"}]"
                    .getBytes(StandardCharsets.UTF_8);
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
                    new NetworkUrlConfig2(base() + "/api/", base() + "/ping/", base() + "/pong/", base() + "/track/")));
            Driver driver = new Driver("42", "Budi", null, null, null, null, null, null, null, null, null, null, null, null, null);
            ShoppingBooking booking = new Gson().fromJson("{\"order_number\":\"M-1\",\"service_type\":"
                    + ServiceType.GO_MART.getType() + "}", ShoppingBooking.class);
            Map<String, Object> profile = new HashMap<>();
            profile.put("getProfile", driver);
            Map<String, Object> bookings = new HashMap<>();
            bookings.put("getBooking", NullableValue.of(booking));
            Map<Class<?>, BaseScreenInjector<? extends Fragment, ?>> injectors = new HashMap<>();
            injectors.put(ShoppingCancellationReasonFragment2.class, new CancellationReasonsInjectorModule().provideShoppingCancellationScreen(
                    network, stub(ProfileRepository.class, profile), allocated(BookingStateRouter.class),
                    stub(BookingRepository2.class, bookings), allocated(OrderDetailRepository2.class),
                    stub(NavigationLocationListener.class, Map.of()), stub(NavigationController.class, Map.of()), stub(ChatComponent.class, Map.of())));
            screens = new DispatchingScreenInjector(injectors);
        }

        @Override public AndroidInjector<Fragment> fragmentInjector() {
            return fragment -> screens.inject(fragment);
        }
    }

    @Test
    public void theMartOrdersCancellationScreenListsTheReasonsTheServerGives() {
        Fragment screen = CancellationReasonFragment.Factory.newInstance("M-1", ServiceType.GO_MART.getType(), null);
        assertTrue(screen instanceof ShoppingCancellationReasonFragment2);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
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
        assertEquals(1, requests.size());
        assertTrue(requests.get(0), requests.get(0).contains("cancelreason/driver/list?serviceType=" + ServiceType.GO_MART.getType()));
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
