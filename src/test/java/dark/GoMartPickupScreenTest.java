package dark;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.google.gson.Gson;
import com.obvaria.driver.car.R;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.ulysses.root.RootActivity;
import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoMartPickupScreenTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    /**
     * The root navigator opens a mart order's pickup as the GoMart pickup navigation screen; the
     * root screen's injectors inject it with its mart pickup presenter, and it resumes. It sends the
     * order's pickup, a loader shown on screen until the server answers (an error, the screen stays).
     */
    @Test
    public void martOrderOpensTheInjectedGoMartPickupScreen() throws Exception {
        GoDriverApp app = startedApp.signInDriver("car");
        List<String> requests = new CopyOnWriteArrayList<>();
        CountDownLatch answer = new CountDownLatch(1);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().getPath());
            try {
                if (exchange.getRequestURI().getPath().contains("M-1")) answer.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().contains("M-1") ? 500 : 404, -1);
            exchange.close();
        });
        server.start();
        NetworkFactoryTest.serveTheApp(app, server);
        RootActivity root = startedApp.startRoot(RootActivity.createIntent(app));
        app.bookingStore.saveBooking(new Gson().fromJson("{\"order_number\":\"M-1\",\"status\":\"otw_pickup\",\"service_type\":"
                + ServiceType.GO_MART.getType() + ",\"customer\":{\"name\":\"Ana\",\"phone\":\"0811\"},\"origin_name\":\"Toko Maju\",\"origin_address\":\"Jl. Sabang\",\"origin_latitude\":\"-6.2\",\"origin_longitude\":\"106.8\",\"destination_latitude\":\"-6.17\",\"destination_longitude\":\"106.83\"}",
                ShoppingBooking.class));

        root.getMapStyle().openPickUp("M-1", ServiceType.GO_MART.getType(), false);
        shadowOf(getMainLooper()).idle();

        GoMartPickupFragment screen = null;
        for (Fragment fragment : root.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof GoMartPickupFragment) screen = (GoMartPickupFragment) fragment;
        }
        assertNotNull(screen);
        assertTrue(screen.getPresenter() instanceof MartPickupPresenter);
        assertEquals("M-1", screen.getOrderNumber());
        assertTrue(screen.isResumed());

        try {
            for (int i = 0; i < 100 && !requests.contains("/gojek/v2/driver/bookings/M-1/pickups"); i++) {
                Thread.sleep(50);
                shadowOf(getMainLooper()).idle();
            }
            assertTrue(requests.toString(), requests.contains("/gojek/v2/driver/bookings/M-1/pickups"));
            // The footer's slider is hidden on this screen, so its loader would not be seen.
            assertTrue(showsLoader(screen.requireView()));
            answer.countDown();
            for (int i = 0; i < 100 && showsLoader(screen.requireView()); i++) {
                Thread.sleep(50);
                shadowOf(getMainLooper()).idle();
            }
            assertFalse(showsLoader(screen.requireView()));
        } finally {
            answer.countDown();
            server.stop(0);
        }
    }

    /** A loader the driver sees: a progress bar or the loading text, shown on screen. */
    private static boolean showsLoader(View view) {
        if (view.isShown() && (view instanceof ProgressBar || view instanceof TextView
                && ((TextView) view).getText().toString().equals(view.getContext().getString(R.string.ulysses_message_loading)))) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (showsLoader(((ViewGroup) view).getChildAt(i))) return true;
        }
        return false;
    }
}
