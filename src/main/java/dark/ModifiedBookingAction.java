/*
 * Handles a modified-booking response by sending a local in-app broadcast that carries the message
 * and order number. It then shows a notification with the message.
 */
package dark;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import java.util.Objects;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class ModifiedBookingAction implements BookingAction<ModifiedBookingResponse> {

    private final Context context;
    private final ModifiedBookingResponse booking;

    public ModifiedBookingAction(Context context, ModifiedBookingResponse booking) {
        this.context = context;
        this.booking = booking;
    }

    @Override
    public void execute() {
        ParcelableStringPair modify = new ParcelableStringPair(booking.getMessage(), booking.getOrderNumber());
        Intent intent = new Intent("MODIFIED_BOOKING_BROADCAST_KEY");
        // The cast to Parcelable selects the Parcelable overload of putExtra, so receivers read
        // the pair with getParcelableExtra.
        intent.putExtra("MODIFIED_BOOKING_KEY", (Parcelable) modify);
        LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent);

        // Objects.toString turns a null message into an empty notification text instead of passing
        // null.
        NotificationHelper7.showBidsMessage(context, Objects.toString(modify.getFirst(), ""));
    }
}
