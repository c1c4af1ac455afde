/*
 * Pairs a description with a boolean flag and parcels them as a string followed by an int.
 * JobResponse embeds one inline, so this two-value layout sets where its following fields begin.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class PeakHour implements Parcelable {
    private final String description;
    private final boolean status;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(description);
        // The boolean travels as an int, 1 for true and 0 for false; the reader treats any nonzero
        // value as true.
        dest.writeInt(status ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PeakHour> CREATOR = new PeakHour.PeakHourCreator();


    public static final class PeakHourCreator implements Creator<PeakHour> {

        @Override
        public final PeakHour createFromParcel(Parcel in) {
            return new PeakHour(
                    in.readString(),
                    in.readInt() != 0
            );
        }

        @Override
        public final PeakHour[] newArray(int size) {
            return new PeakHour[size];
        }
    }


    public PeakHour(String description, boolean status) {
        this.description = description;
        this.status = status;
    }

    public final String getDescription() {
        return this.description;
    }

    public final boolean getStatus() {
        return this.status;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PeakHour)) {
                return false;
            }
            PeakHour peakHour = (PeakHour) obj;
            if (!(Intrinsics.areEqual(this.description, peakHour.description) && this.status == peakHour.status)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // With a null description, true hashes to 1 and false to 0; with description "a" (hash 97)
        // and false, the result is 97*31 = 3007.
        String description = this.description;
        int result = (description != null ? description.hashCode() : 0) * 31;
        return result + (this.status ? 1 : 0);
    }

    public String toString() {
        return "PeakHour(description=" + this.description + ", status=" + this.status + ")";
    }
}
