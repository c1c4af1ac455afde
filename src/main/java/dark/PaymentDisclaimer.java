/*
 * Parcelable, Gson-mapped disclaimer value with an id and a text, both strings that may be null.
 * Equality and hashing use both fields. The parcel form is the id followed by the text.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * A single payment disclaimer.
 */
public final class PaymentDisclaimer implements Parcelable {
    @SerializedName("id")
    private final String id;
    @SerializedName("text")
    private final String text;

    public final String getId() {
        return this.id;
    }

    public final String getText() {
        return this.text;
    }

    public PaymentDisclaimer(String id, String text) {
        this.id = id;
        this.text = text;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PaymentDisclaimer) {
                PaymentDisclaimer other = (PaymentDisclaimer) o;
                // Both fields must match, and Intrinsics.areEqual treats null as equal to null.
                if (Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.text, other.text)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Example: id "a" (hash 97) and a null text give 97 * 31 + 0 = 3007.
     */
    public int hashCode() {
        int result = this.id != null ? this.id.hashCode() : 0;
        result = result * 31 + (this.text != null ? this.text.hashCode() : 0);
        return result;
    }

    public String toString() {
        return "PaymentDisclaimer(id=" + this.id + ", value=" + this.text + ")";
    }

    /**
     * The order must match createFromParcel, which reads the id first and the text second.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.text);
    }

    public static final Parcelable.Creator CREATOR = (Parcelable.Creator) (new PaymentDisclaimerCreator());

    public static final class PaymentDisclaimerCreator implements Parcelable.Creator {
        /**
         * Either string comes back null if it was written as null.
         */
        public PaymentDisclaimer createFromParcel(Parcel parcel) {
            return new PaymentDisclaimer(parcel.readString(), parcel.readString());
        }

        public PaymentDisclaimer[] newArray(int size) {
            return new PaymentDisclaimer[size];
        }
    }
}
