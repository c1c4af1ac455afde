/*
 * Parcelable value holding a booking's order number and message so it can travel in Intent extras,
 * with equality and hashing over both fields.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

public class BookingInfo implements Parcelable {
    public String message;
    //use to identify the booking
    public String orderNo;

    public BookingInfo(String orderNo, String message) {
        this.message = message;
        this.orderNo = orderNo;
    }

    /**
     * Reads message then orderNo, the same order writeToParcel writes them; changing one order
     * without the other would swap the two values.
     */
    protected BookingInfo(Parcel in) {
        message = in.readString();
        orderNo = in.readString();
    }

    public boolean isForOrder(BookingBase booking) {
        return booking.customerName.equals(this.orderNo);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        BookingInfo that = (BookingInfo) o;

        // Null-safe comparison: two null messages count as equal, while one null and one non-null
        // do not.
        if (message != null ? !message.equals(that.message) : that.message != null) {
            return false;
        }
        return orderNo != null ? orderNo.equals(that.orderNo) : that.orderNo == null;

    }

    @Override
    public int hashCode() {
        // Folds both fields with the usual 31 multiplier, null counting as 0, so an instance with
        // both fields null hashes to 0.
        int result = message != null ? message.hashCode() : 0;
        result = 31 * result + (orderNo != null ? orderNo.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeString(orderNo);
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances, through the Parcel
     * constructor, when an Intent extra is read back.
     */
    public static final Creator<BookingInfo> CREATOR = new Creator<BookingInfo>() {
        @Override
        public BookingInfo createFromParcel(Parcel in) {
            return new BookingInfo(in);
        }

        @Override
        public BookingInfo[] newArray(int size) {
            return new BookingInfo[size];
        }
    };
}
