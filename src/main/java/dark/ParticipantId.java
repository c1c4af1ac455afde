/*
 * Parcelable wrapper around a participant uuid. It selects matching queued participants and
 * travels as the extra of the self-kill broadcast.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

public class ParticipantId implements Parcelable {
    private String participantUuid;

    public ParticipantId(String participantUuid) {
        this.participantUuid = participantUuid;
    }

    protected ParticipantId(Parcel in) {
        participantUuid = in.readString();
    }

    public static final Creator<ParticipantId> CREATOR = new Creator<ParticipantId>() {
        @Override
        public ParticipantId createFromParcel(Parcel in) {
            return new ParticipantId(in);
        }

        @Override
        public ParticipantId[] newArray(int size) {
            return new ParticipantId[size];
        }
    };

    /**
     * Returns true only for a non-null participant whose uuid equals this id's uuid. The
     * participant's uuid is dereferenced, so it must be non-null, while a null id here simply
     * yields false.
     */
    public boolean matches(Participant participant) {
        return participant != null
                && participant.getParticipantUuid().equals(participantUuid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(participantUuid);
    }
}
