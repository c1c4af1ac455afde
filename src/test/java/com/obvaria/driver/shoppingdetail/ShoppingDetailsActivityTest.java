/*
 * Opens the shopping details screen with a booking under NEW_BOOKING_KEY and checks that its list
 * shows one item. It then calls notifyAvailable and expects the screen to finish.
 */
package com.obvaria.driver.shoppingdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.obvaria.driver.StartedAppRule;
import dark.Dimension;
import dark.OrderInfo3;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The shopping details list as the pickup screen opens it, with the booking under its key. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingDetailsActivityTest {
    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    @Test
    public void listsTheOrderAndClosesOnceTheDriverIsAvailable() {
        List<Dimension> stops = new ArrayList<>();
        // The stops list passed in is empty, yet the assertion below still expects the adapter to
        // report one item.
        OrderInfo3 order = new OrderInfo3("B-1", "Sari", 5, null, 25000.0, 1, "Jl. Sudirman", "ongoing", "B 1234", null, null, 1, 3, 1, null, 5, 1, stops, 0, 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShoppingDetailsActivity.class);
        intent.putExtra("com.obvaria.driver.NEW_BOOKING_KEY", order);

        ShoppingDetailsActivity screen = Robolectric.buildActivity(ShoppingDetailsActivity.class, intent).setup().get();
        // binding.recyclerView is read directly from the screen's view binding field.
        assertEquals(1, screen.binding.recyclerView.getAdapter().getItemCount());

        // notifyAvailable is called directly rather than through whatever normally triggers it,
        // and the screen must then be finishing.
        screen.notifyAvailable();
        assertTrue(screen.isFinishing());
    }
}
