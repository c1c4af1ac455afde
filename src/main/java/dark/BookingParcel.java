/*
 * Extends BaseBooking with an optional bonus amount and makes the whole booking Parcelable. The
 * superclass writes and reads its own fields first, then the bonus follows, and CREATOR rebuilds
 * instances through the Parcel constructor. Equality and hashing add the bonus on top of the
 * inherited checks.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

public class BookingParcel extends BaseBooking implements Parcelable
{

    /**
     * The Android framework uses this creator to unmarshal bookings; newArray only allocates a
     * null-filled array of the requested size.
     */
    public static final Creator<BookingParcel> CREATOR = new Creator<BookingParcel>() {
        @Override
        public BookingParcel createFromParcel(Parcel source) {
            return new BookingParcel(source);
        }

        @Override
        public BookingParcel[] newArray(int size) {
            return new BookingParcel[size];
        }
    };
    public Double bonus;

    public BookingParcel(String id, String status, String title, PersonName driverInfo, Place pickup, String pickupTime, String dropoffTime, String dropoff, String dropoffCallPhone, String requestTime, Double bonus, Double fare, Boolean ecash, String paymentType)
    {
        super(id, status, title, driverInfo, pickup, pickupTime, dropoffTime, dropoff, dropoffCallPhone, requestTime, fare, ecash, paymentType);
        this.bonus = bonus;
    }


    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        // Comparing getClass means a subclass instance never equals a BookingParcel, even when
        // every field matches.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        BookingParcel booking = (BookingParcel) o;

        return bonus != null ? bonus.equals(booking.bonus) : booking.bonus == null;

    }

    @Override
    public int hashCode()
    {
        int result = super.hashCode();
        result = 31 * result + (bonus != null ? bonus.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The Parcel constructor reads the superclass fields first and then bonus, so both sides
        // must keep this order.
        super.writeToParcel(dest, flags);
        // writeValue tags the type, so a null bonus comes back as null.
        dest.writeValue(this.bonus);
    }

    protected BookingParcel(Parcel in)
    {
        super(in);
        this.bonus = (Double) in.readValue(Double.class.getClassLoader());
    }

    @Override
    public int describeContents()
    {
        return 0;
    }
}
