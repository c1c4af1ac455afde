/*
 * Turns a close-booking request into a BookingInfo and broadcasts it within the app under a fixed
 * action and extra key, with no notification step.
 */
package dark;

import android.content.Context;
import android.content.Intent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class CloseBookingAction implements BookingAction {

    private final Context context;
    private final CloseBookingRequest request;

    public CloseBookingAction(Context context, CloseBookingRequest request) {
        this.context = context;
        this.request = request;
    }

    @Override
    public void execute() {
        BookingInfo booking = request.toBookingInfo();
        Intent intent = new Intent("CLOSE_BOOKING_BROADCAST_KEY");
        // BookingInfo is Parcelable, which is what lets it be stored as this extra.
        intent.putExtra("CLOSE_BOOKING_KEY", booking);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
