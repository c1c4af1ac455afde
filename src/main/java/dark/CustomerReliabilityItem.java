/*
 * Parcelable, Gson-mapped wrapper for a single label string, nested three times inside
 * CustomerReliability. Its parcel form is just that string, and equality and hashing follow the
 * label, with a null label hashing to 0.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerReliabilityItem implements Parcelable {
    /**
     * CustomerReliability's Creator uses this directly to read each nested item.
     */
    public static final Parcelable.Creator CREATOR = new Creator();

    @SerializedName("label")
    private final String label;

    public CustomerReliabilityItem(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CustomerReliabilityItem) {
                CustomerReliabilityItem customerReliabilityItem = (CustomerReliabilityItem) obj;
                if (Intrinsics.areEqual(this.label, customerReliabilityItem.label)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.label;
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "CustomerReliabilityItem(label=" + this.label + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This is the only value written, so the Creator reads exactly one string back. Writing
        // more or less here would shift every later field read from a containing parcel.
        parcel.writeString(this.label);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new CustomerReliabilityItem(parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new CustomerReliabilityItem[i];
        }
    }
}
