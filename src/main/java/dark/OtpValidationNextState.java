/*
 * Immutable value holding the next verification step and its countdown in seconds, read by Gson
 * from the "state" and "timer_in_seconds" keys. It can also travel in a Parcel: writeToParcel
 * stores the enum by name and then the long. CREATOR reads them back in that same order through
 * the private Parcel constructor, so the write and read code must change together. equals and
 * hashCode both cover the two fields.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import java.lang.Long;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OtpValidationNextState implements ParcelableData {
    @SerializedName("state")
    private final VerificationMethod state;
    @SerializedName("timer_in_seconds")
    private final long timerInSeconds;

    public static final Companion companion = new Companion(null);

    public static final Parcelable.Creator<OtpValidationNextState> CREATOR = (Parcelable.Creator) new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new OtpValidationNextState(parcel, null);
        }

        @Override
        public Object[] newArray(int size) {
            return new OtpValidationNextState[size];
        }
    };

    @Override
    public int describeContents() {
        return ParcelableData.DefaultImpls.describeContents(this);
    }

    @Override
    public String toString() {
        return "NextState(state=" + this.state + ", timer=" + this.timerInSeconds + ")";
    }

    @Override
    public int hashCode() {
        VerificationMethod state = this.state;
        // Uses the usual 31-multiplier combination, with a null state contributing 0; for example,
        // a null state with a timer of 0 gives 0*31 + Long.hashCode(0) = 0.
        return (state != null ? state.hashCode() : 0) * 31 + Long.hashCode(this.timerInSeconds);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OtpValidationNextState) {
                OtpValidationNextState nextState = (OtpValidationNextState) other;
                if (Intrinsics.areEqual(this.state, nextState.state) && this.timerInSeconds == nextState.timerInSeconds) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final VerificationMethod getState() {
        return this.state;
    }

    public final long getTimerInSeconds() {
        return this.timerInSeconds;
    }

    public OtpValidationNextState(VerificationMethod state, long timerInSeconds) {
        this.state = state;
        this.timerInSeconds = timerInSeconds;
    }

    /**
     * Entry point used by CREATOR; the marker argument is ignored and reading is delegated to the
     * private Parcel constructor.
     */
    public OtpValidationNextState(Parcel parcel, DefaultConstructorMarker marker) {
        this(parcel);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {

        // state must be non-null here because name() is called on it, and on reading, valueOf
        // requires the stored name to match a VerificationMethod constant.
        parcel.writeString(this.state.name());
        parcel.writeLong(this.timerInSeconds);
    }

    private OtpValidationNextState(Parcel parcel) {
        this(VerificationMethod.valueOf(parcel.readString()), parcel.readLong());
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
