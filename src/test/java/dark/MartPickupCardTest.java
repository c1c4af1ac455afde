package dark;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import com.google.gson.Gson;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.R;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.ulysses.pickup.PickupFragment;
import com.obvaria.driver.ulysses.root.RootActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The GoMart pickup card, which nothing in this version opens (its mart pickup is the navigation
 * screen), started as its host would: added to the root screen, whose injectors inject it, for a
 * mart order that the booking store holds.
 */
@RunWith(RobolectricTestRunner.class)
public class MartPickupCardTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    private RootActivity root;

    @Test
    public void cardShowsTheStoredMartOrderAndLetsACancellableOneBeCancelled() {
        PickupMartFragment card = openCard(true);

        assertTrue(card.isResumed());
        assertTrue(card.getPresenter() instanceof ActiveShoppingPresenter);
        assertEquals("M-1", card.getBookingId().getText().toString());
        assertEquals("Toko Maju", card.getPickupAddressName().getText().toString());
        assertEquals(2, ((ActiveShoppingPresenter) card.getPresenter()).editableCartItems.size());
        assertTrue(card.getCancelButton().isEnabled());
    }

    /** The order's extras say it can't be cancelled: the card's cancel action is off. */
    @Test
    public void orderThatCannotBeCancelledTurnsTheCancelActionOff() {
        PickupMartFragment card = openCard(false);

        assertFalse(card.getCancelButton().isEnabled());
    }

    /** Items whose prices the driver is to enter open the GO-MART price screen with those items. */
    @Test
    public void itemsToPriceOpenTheMartPriceScreenWithThem() {
        openCard("{\"cancellable\":true,\"edit_flow_enabled\":false,\"allow_price_edits\":true}");

        Fragment shown = RootNavigator.access$getCurrentFragmentRef(root.getMapStyle()).get();
        assertTrue(shown instanceof GoMartPriceFragment);
        assertTrue(shown.isResumed());
    }

    private PickupMartFragment openCard(boolean cancellable) {
        return openCard("{\"cancellable\":" + cancellable + ",\"edit_flow_enabled\":true,\"allow_price_edits\":false}");
    }

    private PickupMartFragment openCard(String extras) {
        GoDriverApp app = startedApp.signInDriver("car");
        root = startedApp.startRoot(RootActivity.createIntent(app));
        app.bookingStore.saveBooking(new Gson().fromJson("{\"order_number\":\"M-1\",\"status\":\"otw_pickup\",\"service_type\":"
                + ServiceType.GO_MART.getType() + ",\"customer\":{\"name\":\"Ana\",\"phone\":\"0811\"},\"origin_name\":\"Toko Maju\",\"origin_address\":\"Jl. Sabang\","
                + "\"origin_latitude\":\"-6.2\",\"origin_longitude\":\"106.8\",\"destination_latitude\":\"-6.17\",\"destination_longitude\":\"106.83\",\"total_shopping_price\":30000,"
                + "\"shopping_items\":[{\"item_id\":\"1\",\"item_name\":\"Milk\",\"quantity\":2,\"price\":10000},{\"item_id\":\"2\",\"item_name\":\"Bread\",\"quantity\":1,\"price\":10000}],"
                + "\"shopping_extras\":" + extras + "}",
                ShoppingBooking.class));
        PickupMartFragment card = new PickupMartFragment();
        Bundle arguments = new Bundle();
        arguments.putString(PickupFragment.EXTRA_ORDER_NUMBER, "M-1");
        card.setArguments(arguments);
        root.getSupportFragmentManager().beginTransaction().add(R.id.root_container, card).commitNow();
        shadowOf(getMainLooper()).idle();
        return card;
    }
}
