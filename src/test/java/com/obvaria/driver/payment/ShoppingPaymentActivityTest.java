/*
 * Drives two screens of the shopping payment flow through their public fields and click handlers.
 * Both are started with a shopping booking under the booking key, as the pickup screen does. The
 * first enters two different amounts in the two panels and expects the mismatch text in a
 * snackbar. The second types one PIN digit, expects focus to move on to the next field, and checks
 * that Back leaves a result that is neither OK nor cancelled.
 */
package com.obvaria.driver.payment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import com.obvaria.driver.StartedAppRule;
import dark.Dimension;
import dark.OrderInfo3;
import java.util.ArrayList;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The shopping payment screen as the older pickup screen opens it, with the booking under its key,
 * and the PIN screen that it opens for a result.
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingPaymentActivityTest {
    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    @Test
    public void showsTheCustomerAndRefusesTwoDifferentFares() {
        // The action bar subtitle is checked against the customer name given as the second
        // argument.
        OrderInfo3 order = new OrderInfo3("B-1", "Sari", 5, null, 25000.0, 1, "Jl. Sudirman", "ongoing", "B 1234", null, null, 1, 3, 1, null, 5, 1, new ArrayList<Dimension>(), 0, 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShoppingPaymentActivity.class);
        intent.putExtra("com.obvaria.driver.NEW_BOOKING_KEY", order);

        ShoppingPaymentActivity screen = Robolectric.buildActivity(ShoppingPaymentActivity.class, intent).setup().get();
        assertEquals("Sari", screen.getSupportActionBar().getSubtitle());

        // The two panels hold 25000 and 26000; because they differ, onClickOk shows the mismatch
        // message.
        screen.binding.rightPanel.setText("25000");
        screen.binding.leftPanel.setText("26000");
        screen.onClickOk();
        // The snackbar is shown through work posted to the main looper, so its text view exists
        // only after idling.
        shadowOf(getMainLooper()).idle();
        // snackbar_text is the Material id of the Snackbar's message view, which is attached
        // inside the activity's view hierarchy.
        TextView message = screen.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(screen.getString(com.obvaria.driver.car.R.string.toll_mismatch), message.getText().toString());
    }

    /** Each typed PIN digit moves on to the next field; Back answers neither OK nor cancelled. */
    @Test
    public void thePinScreenMovesToTheNextDigitAndBackLeavesThePaymentOpen() {
        OrderInfo3 order = new OrderInfo3("B-1", "Sari", 5, null, 25000.0, 1, "Jl. Sudirman", "ongoing", "B 1234", null, null, 1, 3, 1, null, 5, 1, new ArrayList<Dimension>(), 0, 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShoppingPinValidationActivity.class);
        intent.putExtra("com.obvaria.driver.NEW_BOOKING_KEY", order);
        // The PIN screen also takes the payment amount as a string under PAYMENT_KEY.
        intent.putExtra("PAYMENT_KEY", "25000");

        ShoppingPinValidationActivity screen = Robolectric.buildActivity(ShoppingPinValidationActivity.class, intent).setup().get();
        // Typing one digit into the first field is enough for the screen to move focus to the
        // second.
        screen.inputOTPFirstDigit.setText("5");
        assertTrue(screen.inputOTPSecondDigit.hasFocus());

        screen.onBackPressed();
        // RESULT_FIRST_USER is 1, distinct from RESULT_OK (-1) and RESULT_CANCELED (0), so the
        // calling screen can tell Back apart from both.
        assertEquals(android.app.Activity.RESULT_FIRST_USER, shadowOf(screen).getResultCode());
    }
}
