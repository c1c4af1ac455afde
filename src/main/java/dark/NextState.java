/*
 * Parcelable value pairing a state string with a long time so it can travel through Android
 * parcels. writeToParcel writes the string then the long, and CREATOR reads them back in that
 * order; equality and hashing cover both fields.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class NextState implements Parcelable {
    private final String state;
    private final long time;

    public final long getTime() {
        return time;
    }

    public NextState(String state, long time) {
        this.state = state;
        this.time = time;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NextState) {
                NextState nextstate = (NextState) obj;
                if (Intrinsics.areEqual(state, nextstate.state) && time == nextstate.time) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Hash is the state's hash (0 if null) times 31 plus LongHasher's value for time.
        int result1 = (state != null ? state.hashCode() : 0) * 31;
        int result = result1 + LongHasher.hashLong(time);
        return result;
    }

    @Override
    public String toString() {
        return "NextState(state=" + state + ", time=" + time + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match createFromParcel, which reads the string first; changing one side
        // alone would misread the parcel.
        dest.writeString(state);
        dest.writeLong(time);
    }

    public static final class NextStateCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            return new NextState(in.readString(), in.readLong());
        }

        @Override
        public final Object[] newArray(int size) {
            // Required by Parcelable for typed arrays; entries start null.
            return new NextState[size];
        }
    }

    public static final Creator CREATOR = new NextStateCreator();
}
