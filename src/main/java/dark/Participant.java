/*
 * Parcelable, Gson-mapped participant identified only by its uuid string. The uuid is the only
 * value written to and read from a Parcel, and the only basis for equality, hashing and the text
 * form. The participant queues rely on this for contains checks and id matching. There is no
 * public constructor, so instances come from Gson or from a Parcel.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@Deprecated
public class Participant implements Parcelable {
    @SerializedName("participantUuid")
    private String participantUuid;

    /**
     * Reads back the single string that writeToParcel writes. A null written there comes back as
     * null.
     */
    protected Participant(Parcel in) {
        participantUuid = in.readString();
    }

    public static final Creator<Participant> CREATOR = new Creator<Participant>() {
        @Override
        public Participant createFromParcel(Parcel in) {
            return new Participant(in);
        }

        @Override
        public Participant[] newArray(int size) {
            return new Participant[size];
        }
    };

    public String getParticipantUuid() {
        return participantUuid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(participantUuid);
    }

    /**
     * Combines the exact getClass check with a null-safe uuid comparison.
     * RecentParticipantQueue.isNew depends on this to recognise repeats.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Participant that = (Participant) o;

        return participantUuid != null ? participantUuid.equals(that.participantUuid) : that.participantUuid == null;
    }

    @Override
    public int hashCode() {
        return participantUuid != null ? participantUuid.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "Participant{uuid='" + participantUuid + "'}";
    }
}
