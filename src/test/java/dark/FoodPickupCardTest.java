package dark;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.widget.TextView;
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
 * The food pickup card, which nothing in this version opens (its pickups are the navigation
 * screens), started as its host would: added to the root screen, whose injectors inject it, for a
 * food order that the booking store holds.
 */
@RunWith(RobolectricTestRunner.class)
public class FoodPickupCardTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    @Test
    public void cardShowsTheStoredFoodOrder() {
        RootActivity root = openCard(",\"actions\":[{\"code\":\"CANCEL\",\"enabled\":true}]");
        PickupFoodFragment card = (PickupFoodFragment) root.getSupportFragmentManager().findFragmentById(R.id.root_container);

        assertTrue(card.isResumed());
        assertTrue(card.getPresenter() instanceof PickupFoodPresenter);
        assertEquals("F-1", card.getDropOffAddressName().getText().toString());
        assertEquals("Warung Sate", card.getPickupAddressName().getText().toString());
        assertEquals("F-1", card.getBookingId().getText().toString());
    }

    /** The order's cancel action is off: tapping cancel says why, and cancels nothing. */
    @Test
    public void refusedCancelShowsTheOrdersReason() {
        RootActivity root = openCard(",\"actions\":[{\"code\":\"CANCEL\",\"enabled\":false,\"message\":\"The food is being cooked\"}]");
        PickupFoodFragment card = (PickupFoodFragment) root.getSupportFragmentManager().findFragmentById(R.id.root_container);

        card.getCancelButton().performClick();
        shadowOf(getMainLooper()).idle();

        TextView toast = root.findViewById(R.id.toastText);
        assertEquals("The food is being cooked", toast.getText().toString());
        assertTrue(card.bookingManager.getBooking("F-1").hasValue());
    }

    private RootActivity openCard(String actions) {
        GoDriverApp app = startedApp.signInDriver("car");
        RootActivity root = startedApp.startRoot(RootActivity.createIntent(app));
        app.bookingStore.saveBooking(new Gson().fromJson("{\"order_number\":\"F-1\",\"status\":\"otw_pickup\",\"service_type\":"
                + ServiceType.GO_FOOD.getType() + ",\"customer\":{\"name\":\"Ana\",\"phone\":\"0811\"},\"origin_name\":\"Warung Sate\",\"origin_address\":\"Jl. Sabang\","
                + "\"origin_latitude\":\"-6.2\",\"origin_longitude\":\"106.8\",\"destination_latitude\":\"-6.17\",\"destination_longitude\":\"106.83\",\"total_shopping_price\":52000,"
                + "\"shopping_items\":[{\"item_id\":\"1\",\"item_name\":\"Sate ayam\",\"quantity\":2,\"price\":26000}]" + actions + "}",
                ShoppingBooking.class));
        PickupFoodFragment card = new PickupFoodFragment();
        Bundle arguments = new Bundle();
        arguments.putString(PickupFragment.EXTRA_ORDER_NUMBER, "F-1");
        card.setArguments(arguments);
        root.getSupportFragmentManager().beginTransaction().add(R.id.root_container, card).commitNow();
        shadowOf(getMainLooper()).idle();
        return root;
    }
}
