/*
 * A bonus amount, its currency and an optional bonus type, held as an immutable value. It can pass
 * through an Android Parcel. writeToParcel and BonusCreator must agree on the field order: amount
 * as an int, currency as a string, then a 0/1 presence flag that is followed by the type's enum
 * name only when the flag is 1.
 */
package dark;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import java.lang.Integer;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"ParcelCreator"})
public final class Bonus implements Parcelable {
    public static final Parcelable.Creator CREATOR = new BonusCreator();
    private final int amount;
    private final String currency;
    private final BonusType type;

    public static final class BonusCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // The reads follow the write order exactly. When the flag is 0, no type string is read
            // and type becomes null. Otherwise the name is turned back into the constant with
            // Enum.valueOf.
            return new Bonus(parcel.readInt(), parcel.readString(), parcel.readInt() != 0 ? Enum.valueOf(BonusType.class, parcel.readString()) : null);
        }

        @Override
        public final Object[] newArray(int i) {
            return new Bonus[i];
        }
    }

    public Bonus(int amount, String currency, BonusType type) {
        this.amount = amount;
        this.currency = currency;
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Bonus) {
            Bonus bonus = (Bonus) other;
            if (this.amount == bonus.amount && Intrinsics.areEqual(this.currency, bonus.currency) && Intrinsics.areEqual(this.type, bonus.type)) {
                return true;
            }
        }
        return false;
    }

    public final int getAmount() {
        return this.amount;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final BonusType getType() {
        return this.type;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the amount, then folds in currency and type as hash*31 + part. A
        // null currency or type counts as 0.
        int amountHash = Integer.hashCode(this.amount) * 31;
        String str = this.currency;
        int hashCode = (amountHash + (str != null ? str.hashCode() : 0)) * 31;
        BonusType bonusType = this.type;
        return hashCode + (bonusType != null ? bonusType.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Bonus(amount=" + this.amount + ", currency=" + this.currency + ", type=" + this.type + ")";
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.amount);
        dest.writeString(this.currency);
        // The int flag lets the reader tell a null type apart without reading a string that was
        // never written.
        if (this.type != null) {
            dest.writeInt(1);
            dest.writeString(this.type.name());
            return;
        }
        dest.writeInt(0);
    }
}
