package dark;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;
import com.google.gson.Gson;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.message.MessageActivityTest;
import com.obvaria.driver.ulysses.root.RootActivity;
import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PriceEditFragmentTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    /**
     * The root navigator opens a food order's price screen as the price-edit screen; the root
     * screen's injector injects it, and it shows the total last entered for the order. Its reason
     * field opens the reason picker, which the root screen's injector injects too, and which asks
     * the server for the reasons.
     */
    @Test
    public void foodOrderOpensTheInjectedPriceEditScreen() throws Exception {
        GoDriverApp app = startedApp.signInDriver("car");
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        List<String> requests = new CopyOnWriteArrayList<>();
        MessageActivityTest.serving(server, requests, "{}");
        NetworkFactoryTest.serveTheApp(app, server);
        RootActivity root = Robolectric.buildActivity(RootActivity.class,
                RootActivity.createIntent(app).putExtra("extras_previous_total_price", "25000")).setup().get();
        shadowOf(getMainLooper()).idle();

        app.bookingStore.saveBooking(new Gson().fromJson("{\"order_number\":\"F-1\",\"service_type\":"
                + ServiceType.GO_FOOD.getType() + "}", ShoppingBooking.class));
        root.getMapStyle().openBooking("F-1", ServiceType.GO_FOOD.getType());
        shadowOf(getMainLooper()).idle();

        PriceEditFragment screen = null;
        for (Fragment fragment : root.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PriceEditFragment) screen = (PriceEditFragment) fragment;
        }
        assertNotNull(screen);
        assertNotNull(screen.getPresenter());
        assertEquals("25000", screen.submitOrder().getRawPrice());

        screen.requireView().findViewById(R.id.edit_price_reason).performClick();
        shadowOf(getMainLooper()).idle();
        PriceEditReasonFragment<?> reasons = (PriceEditReasonFragment<?>) screen.getChildFragmentManager().findFragmentByTag(PriceEditReasonFragment.Companion.getTagName());
        assertNotNull(reasons);
        assertNotNull(reasons.getPresenter());
        for (int i = 0; i < 100 && requests.stream().noneMatch(sent -> sent.startsWith("/waiter/v1/price-edit-reasons")); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        server.stop(0);
        assertTrue(requests.toString(), requests.stream().anyMatch(sent -> sent.startsWith("/waiter/v1/price-edit-reasons")));
    }

    /** The price-edit screen's back arrow returns to the order's pickup, as the other price screens' arrows do. */
    @Test
    public void backArrowReturnsToTheOrdersPickup() {
        GoDriverApp app = startedApp.signInDriver("car");
        RootActivity root = startedApp.startRoot(RootActivity.createIntent(app));
        app.bookingStore.saveBooking(new Gson().fromJson("{\"order_number\":\"F-1\",\"service_type\":" + ServiceType.GO_FOOD.getType()
                + ",\"customer\":{\"name\":\"Ana\",\"phone\":\"0811\"},\"origin_name\":\"Warung Ana\",\"origin_address\":\"Jl. Sabang\",\"origin_latitude\":\"-6.2\","
                + "\"origin_longitude\":\"106.8\",\"destination_latitude\":\"-6.17\",\"destination_longitude\":\"106.83\"}", ShoppingBooking.class));
        root.getMapStyle().openBooking("F-1", ServiceType.GO_FOOD.getType());
        shadowOf(getMainLooper()).idle();

        root.getSupportFragmentManager().findFragmentByTag(PriceEditFragment.class.getName()).requireView().findViewById(R.id.btn_back).performClick();
        shadowOf(getMainLooper()).idle();

        assertTrue(root.getSupportFragmentManager().findFragmentById(R.id.root_container) instanceof BasePickupNavigationFragment);
        assertFalse(root.isFinishing());
    }
}
