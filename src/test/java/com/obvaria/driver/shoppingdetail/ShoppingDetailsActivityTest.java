package com.obvaria.driver.shoppingdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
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
import org.robolectric.annotation.Config;

/**
 * The shopping details list as the pickup screen opens it, with the booking under its key: a GO-MART
 * order's rows show its items, and the last row the total.
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingDetailsActivityTest {
    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    /** At 1080x1920, where the list below the toolbar has room for all three rows. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void listsTheOrderAndClosesOnceTheDriverIsAvailable() {
        List<Dimension> stops = new ArrayList<>();
        // Each item: its note, count, name, price and picture.
        stops.add(new Dimension(0, "Less sugar", 2, "Iced tea", 5000, ""));
        stops.add(new Dimension(0, "", 1, "Bread", 15000, ""));
        ShoppingDetailsActivity screen = open(6, 25000.0, stops);
        RecyclerView rows = screen.binding.recyclerView;
        assertEquals(3, rows.getChildCount());
        assertTrue(StartedAppRule.shows(rows.getChildAt(0), "Iced tea") && StartedAppRule.shows(rows.getChildAt(0), "Less sugar")
                && StartedAppRule.shows(rows.getChildAt(0), "2") && StartedAppRule.shows(rows.getChildAt(0), "5000"));
        assertTrue(StartedAppRule.shows(rows.getChildAt(1), "Bread") && StartedAppRule.shows(rows.getChildAt(1), "15000"));
        assertTrue(StartedAppRule.shows(rows.getChildAt(2), "25000"));

        screen.notifyAvailable();
        assertTrue(screen.isFinishing());
    }

    /** A GO-MART order of three items (service 11, the summary rows): each row ends in its own amount, the list's last row in the total. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void eachRowOfAMartOrderShowsItsOwnAmount() {
        List<Dimension> items = new ArrayList<>();
        items.add(new Dimension(0, "", 2, "Iced tea", 5000, ""));
        items.add(new Dimension(0, "", 1, "Bread", 15000, ""));
        items.add(new Dimension(0, "", 3, "Eggs", 2000, ""));
        RecyclerView rows = open(11, 31000.0, items).binding.recyclerView;
        assertEquals(4, rows.getChildCount());
        assertFalse("each row read the order's total", StartedAppRule.shows(rows.getChildAt(0), "31000"));
        assertTrue(StartedAppRule.shows(rows.getChildAt(0), "Iced tea") && StartedAppRule.shows(rows.getChildAt(0), "10000"));
        assertTrue(StartedAppRule.shows(rows.getChildAt(1), "Bread") && StartedAppRule.shows(rows.getChildAt(1), "15000"));
        assertTrue(StartedAppRule.shows(rows.getChildAt(2), "Eggs") && StartedAppRule.shows(rows.getChildAt(2), "6000"));
        assertTrue(StartedAppRule.shows(rows.getChildAt(3), "31000"));
    }

    /** The details of an order of that service, total and items, as the pickup screen opens them. */
    private static ShoppingDetailsActivity open(int service, double total, List<Dimension> items) {
        OrderInfo3 order = new OrderInfo3("B-1", "Sari", service, null, total, 1, "Jl. Sudirman", "ongoing", "B 1234", null, null, 1, 3, 1, null, 5, 1, items, 0, 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShoppingDetailsActivity.class);
        intent.putExtra("com.obvaria.driver.NEW_BOOKING_KEY", order);
        ShoppingDetailsActivity screen = Robolectric.buildActivity(ShoppingDetailsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }
}
