package dark;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.ulysses.pickup.PickupFragment;
import com.obvaria.driver.ulysses.root.RootActivity;
import java.time.Duration;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The GoShop and GoMed pickup cards, which nothing of this version opens, added to the started
 * root screen as its host would add them: the root screen's injectors inject each with its
 * presenter, and the card shows the stored order.
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingPickupCardsTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    /** A shop order's card: the store, the order in the drop-off slot, no store note ("-"), the customer's note. */
    @Test
    public void goShopCardShowsTheStoredOrder() {
        GoShopBookingFragment card = open(new GoShopBookingFragment(), ServiceType.GO_SHOP, "S-1", "-", "Lantai 2");

        assertTrue(card.getPresenter() instanceof ShoppingSummaryPresenter);
        assertEquals("S-1", card.getBookingId().getText().toString());
        assertEquals("Toko Maju", card.getPickupAddressName().getText().toString());
        assertEquals("S-1", card.dropOffAddressName.getText().toString());
        assertEquals(View.GONE, card.originNotesContainer.getVisibility());
        assertEquals(View.VISIBLE, card.destinationNotesContainer.getVisibility());
        assertEquals("Lantai 2", card.destinationNote.getText().toString());
        // Once the card settles, the shopping list is pushed over it as a second page.
        assertEquals(2, ((StickyStackCard) card.getCardPresenter().getCard()).getPageCount());
    }

    /** A medicine order's card shows the store's note, hides an empty customer note, and back closes its list page. */
    @Test
    public void goMedCardShowsTheStoreNote() {
        GoMedPickupFragment card = open(new GoMedPickupFragment(), ServiceType.GO_MED, "M-7", " Ambil di kasir ", "");

        assertTrue(card.getPresenter() instanceof GoMedPickupPresenter);
        assertEquals(View.VISIBLE, card.originNotesContainer.getVisibility());
        assertEquals("Ambil di kasir", card.originNote.getText().toString());
        assertEquals(View.GONE, card.destinationNotesContainer.getVisibility());
        // Back drops the shopping list page and leaves the card.
        StickyStackCard stack = (StickyStackCard) card.getCardPresenter().getCard();
        assertEquals(2, stack.getPageCount());
        card.requireActivity().onBackPressed();
        assertEquals(1, stack.getPageCount());
        assertFalse(card.requireActivity().isFinishing());
    }

    /** Expanding the card opens its sheet all the way, and dismissing the card hides it. */
    @Test
    public void goShopCardExpandsAndDismisses() {
        GoShopBookingFragment card = open(new GoShopBookingFragment(), ServiceType.GO_SHOP, "S-2", "-", "");
        CardFlipper flipper = (CardFlipper) card.getCardPresenter().getCard();
        BottomSheetBehavior<View> sheet = BottomSheetBehavior.from(flipper.getSheet().findViewById(AppResourceIds.ViewIds.viewBullet));

        card.getCardPresenter().expand();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.getState());
        flipper.dismiss();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheet.getState());
        assertFalse(flipper.isVisible());
    }

    private <F extends Fragment> F open(F card, ServiceType service, String orderNumber, String storeNote, String customerNote) {
        GoDriverApp app = startedApp.signInDriver("car");
        RootActivity root = startedApp.startRoot(RootActivity.createIntent(app));
        app.bookingStore.saveBooking(new Gson().fromJson("{\"order_number\":\"" + orderNumber + "\",\"status\":\"otw_pickup\",\"service_type\":"
                + service.getType() + ",\"customer\":{\"name\":\"Ana\",\"phone\":\"0811\"},\"origin_name\":\"Toko Maju\",\"origin_address\":\"Jl. Sabang\","
                + "\"origin_note\":\"" + storeNote + "\",\"destination_note\":\"" + customerNote + "\",\"origin_latitude\":\"-6.2\",\"origin_longitude\":\"106.8\","
                + "\"destination_latitude\":\"-6.17\",\"destination_longitude\":\"106.83\",\"total_shopping_price\":25000,"
                + "\"list_items\":[],\"shopping_items\":[]}", ShoppingBooking.class));
        Bundle arguments = new Bundle();
        arguments.putString(PickupFragment.EXTRA_ORDER_NUMBER, orderNumber);
        card.setArguments(arguments);
        root.getSupportFragmentManager().beginTransaction().add(android.R.id.content, card).commitNow();
        shadowOf(getMainLooper()).idle();
        return card;
    }
}
