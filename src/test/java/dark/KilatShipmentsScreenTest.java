package dark;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.ulysses.root.RootActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KilatShipmentsScreenTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    /**
     * The booking router hands a started Kilat booking to its navigation delegate, which opens the
     * booking's shipment list, injected by the root screen's injectors, with a row for each leg.
     */
    @Test
    public void aStartedKilatBookingOpensItsShipmentList() {
        RootActivity root = routed("started");

        ShipmentsFragment screen = shown(root, ShipmentsFragment.class);
        assertNotNull("no shipment list shown", screen);
        assertEquals("K-1", screen.getPresenter().getBookingId());
        RecyclerView rows = screen.requireView().findViewById(com.obvaria.driver.car.R.id.rvShipments);
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    /** Only the active leg (the started pickup) opens its panel over the list (KilatPickupPanelTest); a tap on a later leg is ignored. */
    @Test
    public void aLaterLegOpensNoPanel() {
        ShipmentsFragment screen = shown(routed("started"), ShipmentsFragment.class);

        screen.getPresenter().selectMarker(1);
        shadowOf(getMainLooper()).idle();
        assertTrue(screen.getChildFragmentManager().getFragments().isEmpty());
    }

    /** A Kilat booking on hold opens the pending shipments instead. */
    @Test
    public void aKilatBookingOnHoldOpensThePendingShipments() {
        RootActivity root = routed("on_hold");

        assertNotNull("no pending shipments shown", shown(root, KilatPendingShipmentsFragment.class));
        assertNull(shown(root, ShipmentsFragment.class));
    }

    private RootActivity routed(String status) {
        RootActivity root = startedApp.startRootAsCarDriver();
        root.bookingManager.saveBooking(new Gson().fromJson("{\"id\":\"K-1\",\"status\":\"" + status + "\",\"service_type\":"
                + ServiceType.GO_KILAT.getType() + ",\"activities\":[" + leg("pickup", "started") + "," + leg("delivery", "created") + "]}", KilatBooking.class));

        root.bookingRouterFactory.routeBooking("K-1");
        shadowOf(getMainLooper()).idle();
        return root;
    }

    private static String leg(String type, String status) {
        return "{\"id\":\"L-" + type + "\",\"reference_id\":\"K-1\",\"route_id\":\"R-1\",\"type\":\"" + type + "\",\"status\":\"" + status + "\","
                + "\"location\":{\"name\":\"Sari\",\"phone\":\"0811\",\"address\":\"Jl. Satu\",\"lat\":-6.2,\"lng\":106.8}}";
    }

    private static <T extends Fragment> T shown(RootActivity root, Class<T> type) {
        for (Fragment fragment : root.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        return null;
    }
}
