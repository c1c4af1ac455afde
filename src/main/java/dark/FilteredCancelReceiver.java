/*
 * Broadcast receiver that reads the CancelledBooking from the intent extras, as CancelReceiver
 * does, but forwards it only when it matches the BookingBase given at construction.
 */
package dark;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class FilteredCancelReceiver extends BroadcastReceiver {

    private final BookingBase driver;
    private final BookingCancelledListener listener;

    public FilteredCancelReceiver(BookingBase driver, BookingCancelledListener listener) {
        this.driver = driver;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        CancelledBooking cancelledBooking = extras.getParcelable("CANCELLED_BOOKING_KEY");

        // matchesDriver compares the booking's customerName with the cancellation's driverId;
        // broadcasts that don't match are dropped without any call.
        if (cancelledBooking.matchesDriver(driver)) {
            listener.onEvent(cancelledBooking);
        }
    }

}
