/*
 * Opens an order-history screen from the profile screen for two signed-in driver types. The car
 * driver's click must start OrderHistoryActivity, and the kilat-bike driver's must start
 * GoKilatOrderHistoryActivity. The shared open helper does the steps in order, and each test then
 * compares the screen's title with its string resource.
 */
package com.obvaria.driver.history;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.car.R;
import dark.ProfileActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The profile's order history row opens the driver's order history, or a Kilat bike driver's shipment one. */
@RunWith(RobolectricTestRunner.class)
public class OrderHistoryScreensTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    @Test
    public void aCarDriverSeesTheOrderHistory() {
        OrderHistoryActivity history = open(startedApp.signInDriver("car"), OrderHistoryActivity.class);
        // The title view is looked up with the car module's R, but its text is compared with the
        // app's string.
        assertEquals(history.getString(com.obvaria.driver.R.string.order_history_title), ((TextView) history.findViewById(R.id.toolbar_title)).getText().toString());
    }

    @Test
    public void aBikeDriverSeesTheKilatOrderHistory() {
        GoKilatOrderHistoryActivity history = open(startedApp.signInDriver("kilat-bike"), GoKilatOrderHistoryActivity.class);
        assertEquals(history.getString(com.obvaria.driver.R.string.kilat_order_history_title), history.getSupportActionBar().getTitle().toString());
    }

    /**
     * The type argument both checks the started intent's target and builds the screen, so a wrong
     * target fails before any title is read.
     */
    private static <T extends Activity> T open(GoDriverApp app, Class<T> type) {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, ProfileActivity.createIntent(app)).setup().get();
        // Idling runs main-looper work posted during setup before the click.
        shadowOf(Looper.getMainLooper()).idle();
        profile.findViewById(2131364572).performClick();
        // A second idle lets the click's posted work run, so the started intent is recorded before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        T history = Robolectric.buildActivity(type, next).setup().get();
        // Idled once more so the history screen's posted work runs before its title is checked.
        shadowOf(Looper.getMainLooper()).idle();
        return history;
    }
}
