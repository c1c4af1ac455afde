package com.obvaria.driver.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.car.R;
import com.obvaria.driver.deps.DatabaseModule;
import com.obvaria.driver.model.greendao.OrderDetailDao;
import com.google.gson.Gson;
import dark.OrderDetailRecord;
import dark.ProfileActivity;
import dark.TransportBooking;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The profile's order history row opens the driver's order history, or a Kilat bike driver's shipment one.
 * The order history first lists the orders that it stored, from the server or as they finished, one card each.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderHistoryScreensTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    @Test
    public void aCarDriverSeesTheOrderHistory() throws InterruptedException {
        GoDriverApp app = startedApp.signInDriver("car");
        OrderDetailDao orders = new DatabaseModule().provideOrderDetailDao(app);
        // Each order's date and time, as the app stores them, in its own words (Indonesian here).
        orders.insertOrReplaceInTx(
                new OrderDetailRecord("A1", "ORD-1", "Ana", "0812", "Jl. Satu", "Jl. Dua", "DONE", 200L, "01 Maret 2024", "10:00", "completed", "IDR", null, null, 2.5, 5),
                new OrderDetailRecord("B2", "ORD-2", "Sari", "0813", "Jl. Tiga", "Jl. Empat", "DONE", 100L, "29 Februari 2024", "09:30", "completed", "IDR", null, null, 1.0, 4));
        // And an order that the app saved itself as it finished it, stamped now; its region isn't read.
        // Its card's title is the booking's customer name, which a transport booking reads from origin_address.
        new DatabaseModule().provideOrderDetailRepository(orders, null).saveOrderSimple(new Gson().fromJson("{\"status\":\"RB-3\","
                + "\"origin_latitude\":\"-6.2\",\"origin_longitude\":\"106.8\",\"destination_latitude\":\"-6.3\","
                + "\"destination_longitude\":\"106.9\",\"origin_address\":\"ORD-3\"}", TransportBooking.class), 1, "completed");
        String today = new SimpleDateFormat("dd MMMM yyyy", new Locale("id", "ID")).format(new Date());
        OrderHistoryActivity history = open(app, OrderHistoryActivity.class);
        assertEquals(history.getString(com.obvaria.driver.R.string.order_history_title), ((TextView) history.findViewById(R.id.toolbar_title)).getText().toString());
        assertTrue(TextUtils.isEmpty(history.getSupportActionBar().getTitle()));

        RecyclerView rows = history.findViewById(R.id.recyclerview_order_history);
        for (int i = 0; i < 100 && rows.getChildCount() < 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3, rows.getAdapter().getItemCount());
        String completed = history.getString(com.obvaria.driver.R.string.order_status_completed);
        assertTrue(StartedAppRule.shows(rows.getChildAt(0), "ORD-3") && StartedAppRule.shows(rows.getChildAt(0), today));
        assertTrue(StartedAppRule.shows(rows.getChildAt(1), "ORD-1") && StartedAppRule.shows(rows.getChildAt(1), completed)
                && StartedAppRule.shows(rows.getChildAt(1), "Jl. Satu") && StartedAppRule.shows(rows.getChildAt(1), "01 Maret 2024"));
        rows.scrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idle();
        View last = rows.getChildAt(rows.getChildCount() - 1);
        assertTrue(StartedAppRule.shows(last, "ORD-2") && StartedAppRule.shows(last, completed)
                && StartedAppRule.shows(last, "Jl. Tiga") && StartedAppRule.shows(last, "09:30"));
    }

    /** With no order (its request fails here), the Kilat order history stops loading and says it has none. */
    @Test
    public void aBikeDriverSeesTheKilatOrderHistory() throws InterruptedException {
        GoKilatOrderHistoryActivity history = open(startedApp.signInDriver("kilat-bike"), GoKilatOrderHistoryActivity.class);
        assertEquals(history.getString(com.obvaria.driver.R.string.kilat_order_history_title), history.getSupportActionBar().getTitle().toString());

        TextView empty = history.findViewById(R.id.text_empty_message);
        SwipeRefreshLayout refresh = history.findViewById(R.id.swipe_refresh_layout);
        for (int i = 0; i < 100 && empty.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(history.getString(com.obvaria.driver.R.string.order_history_empty), empty.getText().toString());
        assertFalse(refresh.isRefreshing());
    }

    private static <T extends Activity> T open(GoDriverApp app, Class<T> type) {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, ProfileActivity.createIntent(app)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        profile.findViewById(2131364572).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        T history = Robolectric.buildActivity(type, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return history;
    }
}
