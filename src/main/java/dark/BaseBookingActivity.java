package dark;

import android.os.Bundle;

/**
 * Base of the booking-flow screens (pickup, drop-off, payment, GoPay top-up): while one of them is
 * in front, GojekLifecycleListener keeps in-app messages away. Each is opened with its booking
 * under "com.obvaria.driver.NEW_BOOKING_KEY", which it holds as booking.
 */
public abstract class BaseBookingActivity extends BaseDriverActivity {
    protected BookingBase booking;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        booking = getIntent().getParcelableExtra("com.obvaria.driver.NEW_BOOKING_KEY");
    }

    /**
     * The booking the screen was opened with; the modules pick the screen's presenter by its type,
     * as the screen is injected before onCreate has read it.
     */
    public BookingBase getBooking() {
        return booking != null ? booking : getIntent().getParcelableExtra("com.obvaria.driver.NEW_BOOKING_KEY");
    }
}
