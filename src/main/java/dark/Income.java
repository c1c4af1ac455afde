/*
 * An income amount as a float together with its currency string, held as an immutable value. It
 * parcels as exactly two entries, a float then a string, and Scheme nests it in its own parcel
 * behind a presence flag.
 */
package dark;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"ParcelCreator"})
public final class Income implements Parcelable {
    public static final Parcelable.Creator CREATOR = new IncomeCreator();
    private final float amount;
    private final String currency;

    public static final class IncomeCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // The read order must mirror writeToParcel: the float first, then the currency.
            return new Income(parcel.readFloat(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new Income[i];
        }
    }

    public Income(float amount, String currency) {
        this.amount = amount;
        this.currency = currency;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Income) {
            Income income = (Income) other;
            // The amount uses Float.compare, so NaN amounts compare equal and 0.0f and -0.0f do
            // not.
            if (Float.compare(this.amount, income.amount) == 0 && Intrinsics.areEqual(this.currency, income.currency)) {
                return true;
            }
        }
        return false;
    }

    public final float getAmount() {
        return this.amount;
    }

    public final String getCurrency() {
        return this.currency;
    }

    @Override
    public final int hashCode() {
        // hash = hash(amount)*31 + hash(currency), with a null currency adding 0.
        int amountHash = FloatHasher.hashFloat(this.amount) * 31;
        String str = this.currency;
        return amountHash + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Income(amount=" + this.amount + ", currency=" + this.currency + ")";
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.amount);
        dest.writeString(this.currency);
    }
}
