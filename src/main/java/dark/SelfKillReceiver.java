/*
 * Receives a broadcast carrying a participant id under SELF_KILL_BOOKING_KEY, removes matching
 * entries from the queue, then notifies the bookings view.
 */
package dark;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class SelfKillReceiver extends BroadcastReceiver {

    private VirginParticipantQueue listener;
    private final  BookingsView callback;

    public SelfKillReceiver(VirginParticipantQueue listener, BookingsView bookingView) {
        this.listener = listener;
        this.callback = bookingView;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Intent.getExtras returns null when the intent has no extras, so the broadcast must
        // include them.
        ParticipantId participantId = (ParticipantId) intent.getExtras().getParcelable("SELF_KILL_BOOKING_KEY");
        if (participantId != null) {
            // The queue is updated before the view is told, so the view sees the removal.
            listener.removeMatching(participantId);
            callback.onSelfKill(participantId);
        }
    }
}
