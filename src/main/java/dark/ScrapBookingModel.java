/*
 * Payload for cancelled or closed bookings, mapped to JSON by Gson through the SerializedName
 * keys; the JSON key "orderNo" fills orderNumber. It travels in Intents as a Parcelable, and
 * BookingIntentFactory stores it under "scrap_booking". Equality, hashing and toString cover all
 * four strings, and any of them may be null.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ScrapBookingModel implements Parcelable {
    /**
     * Rebuilds instances from a Parcel written by writeToParcel.
     */
    public static final Creator CREATOR = new ScrapBookingModelCreator();
    @SerializedName("message")
    private final String message;
    @SerializedName("orderNo")
    private final String orderNumber;
    @SerializedName("subtitle")
    private final String subtitle;
    @SerializedName("title")
    private final String title;

    public static final class ScrapBookingModelCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Reads the four strings in the order writeToParcel writes them (message, orderNumber,
            // title, subtitle), which is also the constructor's parameter order. If one order
            // changes without the others, the fields come back swapped.
            return new ScrapBookingModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new ScrapBookingModel[i];
        }
    }

    public ScrapBookingModel(String str, String str2, String str3, String str4) {
        this.message = str;
        this.orderNumber = str2;
        this.title = str3;
        this.subtitle = str4;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getOrderNumber() {
        return this.orderNumber;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if ((other instanceof ScrapBookingModel) && Intrinsics.areEqual(this.message, ((ScrapBookingModel) other).message) && Intrinsics.areEqual(this.orderNumber, ((ScrapBookingModel) other).orderNumber) && Intrinsics.areEqual(this.title, ((ScrapBookingModel) other).title) && Intrinsics.areEqual(this.subtitle, ((ScrapBookingModel) other).subtitle)) {
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.message;
        int i = 0;
        // Folds the four hashes with multiplier 31, counting a null as 0. For example, message "a"
        // (hash 97) with the rest null gives ((97·31)·31)·31 = 2889727.
        int i2 = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.orderNumber;
        int i3 = (i2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.title;
        int i4 = (i3 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.subtitle;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return i4 + i;
    }

    public String toString() {
        return "ScrapBookingModel(message=" + this.message + ", orderNumber=" + this.orderNumber + ", title=" + this.title + ", subtitle=" + this.subtitle + ")";
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.message);
        parcel.writeString(this.orderNumber);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
    }
}
