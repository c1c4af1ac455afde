package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.car.R;
import com.obvaria.driver.payment.ShoppingPaymentActivity;
import com.obvaria.driver.payment.ShoppingPinValidationActivity;
import java.util.Collections;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A shopping order's payment screen, as the pickup screen opens it, and its PIN check. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingPaymentScreensTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    private static OrderInfo3 order() {
        return new OrderInfo3("S-1", "Budi", 5, null, 31000.0, 0, "Jl. Sudirman 1", "confirmed", "B 1234 XY",
                null, null, 1, 1200, 1, "", 5, 0, Collections.emptyList(), 0, 0);
    }

    @Test
    public void thePaymentScreenShowsTheOrdersCustomerAndPaymentType() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShoppingPaymentActivity.class)
                .putExtra("com.obvaria.driver.NEW_BOOKING_KEY", order());
        ShoppingPaymentActivity screen = Robolectric.buildActivity(ShoppingPaymentActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(screen.getString(R.string.payment), screen.getSupportActionBar().getTitle().toString());
        assertEquals("Budi", screen.getSupportActionBar().getSubtitle().toString());
        assertEquals(R.drawable.ic_payment_cash, shadowOf(((android.widget.ImageView) screen.findViewById(R.id.imagePaymentType))
                .getDrawable()).getCreatedFromResId());
    }

    @Test
    public void backFromThePinCheckKeepsThePaymentScreenOpen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShoppingPinValidationActivity.class)
                .putExtra("com.obvaria.driver.NEW_BOOKING_KEY", order()).putExtra("PAYMENT_KEY", "31000");
        ShoppingPinValidationActivity screen = Robolectric.buildActivity(ShoppingPinValidationActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(screen).getResultCode());
    }
}
