/*
 * Handles a cancelled-booking response by converting it to a CancelledBooking, broadcasting it
 * within the app under a fixed action and extra key, and then clearing the bid notification
 * through NotificationHelper7. Receivers must register for the same action string to get the
 * update.
 */
package dark;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class CancelledBookingAction implements BookingAction<CancelledBookingResponse> {

    private final Context context;
    private final CancelledBookingResponse booking;
    private NotificationManager notificationManager;
    private VehicleTypeHelper listener;

    public CancelledBookingAction(Context context, CancelledBookingResponse booking, VehicleTypeHelper listener) {
        this.context = context;
        this.booking = booking;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.listener = listener;
    }

    @Override
    public void execute() {
        CancelledBooking cancel = booking.toCancelledBooking();

        Intent intent = new Intent("CANCELLED_BOOKING_BROADCAST_KEY");
        intent.putExtra("CANCELLED_BOOKING_KEY", cancel);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

        // LocalBroadcastManager.sendBroadcast only queues delivery, so receivers may run after
        // this call.
        NotificationHelper7.cancelBidNotification(context);
    }
}
