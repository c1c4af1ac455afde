/*
 * Represents a titled amount used as a payment line item or total. It can be read from JSON and
 * passed between Android components as a Parcelable. Equality compares the title and the exact
 * double value.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentSectionItem implements Parcelable {
    @SerializedName("title")
    private final String title;
    @SerializedName("value")
    private final double value;
    /**
     * Android looks up this public static CREATOR field by name to rebuild instances from a
     * Parcel, so the name must stay.
     */
    public static final Creator CREATOR = (Creator) (new PaymentSectionItem.ParcelCreator());

    public PaymentSectionItem(String title, double value) {
        super();
        this.title = title;
        this.value = value;
    }

    public final String getTitle() {
        return this.title;
    }

    public final double getValue() {
        return this.value;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PaymentSectionItem) {
                PaymentSectionItem item = (PaymentSectionItem) other;
                // The value is compared with Double.compare, so NaN matches NaN but 0.0 and -0.0
                // do not.
                if (Intrinsics.areEqual(this.title, item.title) && Double.compare(this.value, item.value) == 0) {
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
        String title = this.title;
        int titleHash = title != null ? title.hashCode() : 0;
        return titleHash * 31 + DoubleHasher.hashDouble(this.value);
    }

    @Override
    public String toString() {
        return "PaymentSectionItem(title=" + this.title + ", value=" + this.value + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This order must match createFromParcel, string first and then double. Changing one side
        // without the other would misread the parcel.
        parcel.writeString(this.title);
        parcel.writeDouble(this.value);
    }

    public static final class ParcelCreator implements android.os.Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            // Reads in the order written. A null title written by writeString comes back as null.
            return new PaymentSectionItem(in.readString(), in.readDouble());
        }

        @Override
        public final Object[] newArray(int size) {
            return new PaymentSectionItem[size];
        }
    }
}
