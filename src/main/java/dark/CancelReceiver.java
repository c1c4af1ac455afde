/*
 * Broadcast receiver that reads the CancelledBooking parcelable stored under CANCELLED_BOOKING_KEY
 * in the intent extras and hands it, unfiltered, to the listener given at construction.
 */
package dark;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class CancelReceiver extends BroadcastReceiver {

	private final BookingCancelledListener listener;

	public CancelReceiver(BookingCancelledListener listener) {
		this.listener = listener;
	}

	@Override
    public void onReceive(Context context, Intent intent) {
		Bundle extras = intent.getExtras();
		CancelledBooking cancelledBooking = extras.getParcelable("CANCELLED_BOOKING_KEY");
		listener.onEvent(cancelledBooking);
	}

}
