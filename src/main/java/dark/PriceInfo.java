/*
 * Holds one label and value pair, both strings that may be null, which Gson reads from the keys
 * label and value. It is written to a Parcel as two strings and rebuilt by PriceInfoEntityCreator,
 * which reads them back in the same order.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PriceInfo implements Parcelable {
    public static final Creator CREATOR = new PriceInfoEntityCreator();
    @SerializedName("label")
    private final String label;
    @SerializedName("value")
    private final String value;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PriceInfo) {
                PriceInfo other = (PriceInfo) obj;
                if (Intrinsics.areEqual(this.label, other.label) && Intrinsics.areEqual(this.value, other.value)) {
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
        int i = 0;
        // label's hash is multiplied by 31 before value's hash is added. With label null and value
        // "a", the result is 0*31 + 97 = 97.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.value;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "PriceInfoEntity(label=" + this.label + ", value=" + this.value + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // label is written before value, and createFromParcel reads them in that order. Changing
        // the order on only one side would swap the two on read.
        parcel.writeString(this.label);
        parcel.writeString(this.value);
    }

    public static final class PriceInfoEntityCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new PriceInfo(parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new PriceInfo[i];
        }
    }

    public PriceInfo(String str, String str2) {
        this.label = str;
        this.value = str2;
    }
}
