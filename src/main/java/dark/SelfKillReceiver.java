package dark;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class SelfKillReceiver extends BroadcastReceiver {

    private VirginParticipantQueue listener;
    private final  BookingView5 callback;

    public SelfKillReceiver(VirginParticipantQueue listener, BookingView5 bookingView) {
        this.listener = listener;
        this.callback = bookingView;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ParticipantId participantId = (ParticipantId) intent.getExtras().getParcelable("SELF_KILL_BOOKING_KEY");
        if (participantId != null) {
            listener.removeMatching(participantId);
            callback.onSelfKill(participantId);
        }
    }
}
