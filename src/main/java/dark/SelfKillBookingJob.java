/*
 * Action that tells listeners to drop a booking. It turns the record into a ParticipantId and
 * sends it in a local broadcast. When the id is the DefaultFilter fallback, it also posts an event
 * first.
 */
package dark;

import android.content.Context;
import android.content.Intent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import org.greenrobot.eventbus.EventBus;

public class SelfKillBookingJob implements BookingAction {
    private EventBus flowCallback;
    private final Context appContext;
    private final ParticipantRecord participantRecord;

    public SelfKillBookingJob(Context appContext, ParticipantRecord participantRecord, EventBus flowCallback) {
        this.appContext = appContext;
        this.participantRecord = participantRecord;
        this.flowCallback = flowCallback;
    }

    @Override
    public void execute() {
        ParticipantId participantId = participantRecord.toParticipantId();

        // The broadcast below still goes out in the fallback case. The event is posted in addition
        // to it, not instead of it.
        if (participantId instanceof DefaultFilter) {
            flowCallback.post(new MapProvider());
        }

        Intent killNewBooking = new Intent("SELF_KILL_BOOKING_BROADCAST_KEY");
        // ParticipantId is Parcelable, which lets it travel as an Intent extra.
        killNewBooking.putExtra("SELF_KILL_BOOKING_KEY", participantId);

        LocalBroadcastManager.getInstance(appContext).sendBroadcast(killNewBooking);
    }
}
