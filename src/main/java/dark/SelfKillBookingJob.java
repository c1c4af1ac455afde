package dark;

import android.content.Context;
import android.content.Intent;

public class SelfKillBookingJob implements BookingAction {
    private EventBus2 flowCallback;
    private final Context appContext;
    private final ParticipantRecord participantRecord;

    public SelfKillBookingJob(Context appContext, ParticipantRecord participantRecord, EventBus2 flowCallback) {
        this.appContext = appContext;
        this.participantRecord = participantRecord;
        this.flowCallback = flowCallback;
    }

    @Override
    public void execute() {
        ParticipantId participantId = participantRecord.toParticipantId();

        // When there is no uuid, the MapProvider event is posted, and the broadcast below is still
        // sent afterwards.
        if (participantId instanceof DefaultFilter) {
            flowCallback.post(new MapProvider());
        }

        Intent killNewBooking = new Intent("SELF_KILL_BOOKING_BROADCAST_KEY");
        // The extra is the Parcelable id, possibly a DefaultFilter. Receivers read it under
        // "SELF_KILL_BOOKING_KEY".
        killNewBooking.putExtra("SELF_KILL_BOOKING_KEY", participantId);

        LocalBroadcast.getInstance(appContext).sendBroadcast(killNewBooking);
    }
}
