/*
 * Parcelable, Gson-mapped rating for a customer: an average, a ratings count and an optional
 * reliability breakdown. writeToParcel and the nested Creator share one layout: the double, the
 * int, then a 0/1 presence flag, followed by the reliability only when the flag is 1. Equality
 * uses Double.compare for the average, plain comparison for the count and null-aware equality for
 * the reliability.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import java.lang.Integer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerRating implements Parcelable {
    /**
     * Android looks this field up by the name CREATOR when rebuilding a CustomerRating from a
     * parcel.
     */
    public static final Parcelable.Creator CREATOR = new Creator();

    @SerializedName("average_rating")
    private final double averageRating;
    @SerializedName("reliability")
    private final CustomerReliability reliability;
    @SerializedName("ratings_count")
    private final int ratingsCount;

    public CustomerRating(double averageRating, int ratingsCount, CustomerReliability customerReliability) {
        this.averageRating = averageRating;
        this.ratingsCount = ratingsCount;
        this.reliability = customerReliability;
    }

    public final double getAverageRating() {
        return this.averageRating;
    }

    public final int getRatingsCount() {
        return this.ratingsCount;
    }

    // Default-arguments constructor: bit 4 of the mask makes the reliability null.
    public CustomerRating(double d, int i, CustomerReliability customerReliability, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Only bit 4 is tested, so the average and count always come from the arguments, whatever
        // the mask holds.
        this(d, i, (i2 & 4) != 0 ? (CustomerReliability) null : customerReliability);
    }

    public final CustomerReliability getReliability() {
        return this.reliability;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CustomerRating) {
                CustomerRating customerRating = (CustomerRating) obj;
                // Double.compare counts NaN as equal to NaN and keeps 0.0 and -0.0 apart, unlike
                // the == operator.
                if (Double.compare(this.averageRating, customerRating.averageRating) == 0 && this.ratingsCount == customerRating.ratingsCount && Intrinsics.areEqual(this.reliability, customerRating.reliability)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the average, the count and the reliability in that order with the multiply-by-31
        // pattern; a null reliability adds 0.
        int hashDouble = ((DoubleHasher.hashDouble(this.averageRating) * 31) + Integer.hashCode(this.ratingsCount)) * 31;
        CustomerReliability customerReliability = this.reliability;
        return hashDouble + (customerReliability != null ? customerReliability.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CustomerRating(average=" + this.averageRating + ", count=" + this.ratingsCount + ", reliability=" + this.reliability + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeDouble(this.averageRating);
        parcel.writeInt(this.ratingsCount);
        CustomerReliability customerReliability = this.reliability;
        // The Creator reads this flag back: 1 means a reliability follows in the parcel, and 0
        // means nothing follows and the field becomes null.
        if (customerReliability != null) {
            parcel.writeInt(1);
            customerReliability.writeToParcel(parcel, 0);
            return;
        }
        parcel.writeInt(0);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the double, the int and the flag are read
            // in the order writeToParcel wrote them.
            return new CustomerRating(parcel.readDouble(), parcel.readInt(),
                    parcel.readInt() != 0 ? (CustomerReliability) CustomerReliability.CREATOR.createFromParcel(parcel) : null);
        }

        @Override
        public final Object[] newArray(int i) {
            return new CustomerRating[i];
        }
    }
}
