package dark;

import android.os.Bundle;

/**
 * Base of the booking-flow screens (pickup, drop-off, payment, GoPay top-up): while one of them is
 * in front, GojekLifecycleListener keeps in-app messages away.
 */
public abstract class BaseActivity3 extends BaseDriverActivity {

    /**
     * The booking that the screen before put under NEW_BOOKING_KEY; set once super.onCreate
     * returns.
     */
    protected BookingBase booking;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        booking = getIntent().getParcelableExtra("com.obvaria.driver.NEW_BOOKING_KEY");
    }
}
