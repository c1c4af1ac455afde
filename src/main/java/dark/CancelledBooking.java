/*
 * Parcelable value that carries a cancelled booking's bookingId and driverId between components,
 * such as the broadcast receivers that read it from intent extras. Equality and hashing use both
 * fields and accept nulls, and matchesDriver tests whether a BookingBase belongs to this
 * cancellation.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

public class CancelledBooking implements Parcelable {

    public String bookingId;
    public String driverId;

    public CancelledBooking(String bookingId, String driverId) {
        this.bookingId = bookingId;
        this.driverId = driverId;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them; swapping either side would put
     * the driver id into bookingId.
     */
    protected CancelledBooking(Parcel in) {
        this.bookingId = in.readString();
        this.driverId = in.readString();
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CancelledBooking that = (CancelledBooking) o;

        // Null-aware comparison: two null bookingIds count as equal, while a null and a non-null
        // do not.
        if (bookingId != null ? !bookingId.equals(that.bookingId) : that.bookingId != null)
            return false;
        if (driverId != null ? !driverId.equals(that.driverId) : that.driverId != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // For example, a null bookingId and a driverId whose hash is 5 give 31 * 0 + 5 = 5.
        int result = bookingId != null ? bookingId.hashCode() : 0;
        result = 31 * result + (driverId != null ? driverId.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bookingId);
        dest.writeString(this.driverId);
    }

    public static final Parcelable.Creator<CancelledBooking> CREATOR = new Parcelable.Creator<CancelledBooking>() {
        @Override
        public CancelledBooking createFromParcel(Parcel source) {
            return new CancelledBooking(source);
        }

        @Override
        public CancelledBooking[] newArray(int size) {
            return new CancelledBooking[size];
        }
    };

    /**
     * Compares the booking's customerName, not an id field, with driverId; customerName must be
     * non-null or the equals call throws NullPointerException.
     */
    public boolean matchesDriver(BookingBase booking) {
        return booking.customerName.equals(driverId);
    }
}
