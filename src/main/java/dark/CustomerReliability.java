/*
 * Parcelable, Gson-mapped reliability breakdown of a customer: a label string plus three items,
 * for completed bookings, cancellation frequency and tenure. The parcel layout is the label
 * followed by each item in that order. The nested Creator reads them back in the same order, so
 * changing one side means changing the other. Equals and hashCode are value-based and null-aware
 * over all four fields.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerReliability implements Parcelable {
    /**
     * Android finds this field by name when it rebuilds a CustomerReliability from a parcel;
     * CustomerRating's Creator also uses it.
     */
    public static final Parcelable.Creator CREATOR = new Creator();

    @SerializedName("completed_booking_count")
    private final CustomerReliabilityItem completedBookingCount;
    @SerializedName("cancel_frequency")
    private final CustomerReliabilityItem cancellationFrequency;
    @SerializedName("label")
    private final String label;
    @SerializedName("tenure")
    private final CustomerReliabilityItem tenure;

    /**
     * The parameter order, label first, matches the Creator's read order rather than the order in
     * which the fields are declared.
     */
    public CustomerReliability(String label, CustomerReliabilityItem completedBookingCount, CustomerReliabilityItem cancellationFrequency, CustomerReliabilityItem tenure) {
        this.label = label;
        this.completedBookingCount = completedBookingCount;
        this.cancellationFrequency = cancellationFrequency;
        this.tenure = tenure;
    }

    public final String getLabel() {
        return this.label;
    }

    public final CustomerReliabilityItem getCompletedBookingCount() {
        return this.completedBookingCount;
    }

    public final CustomerReliabilityItem getCancellationFrequency() {
        return this.cancellationFrequency;
    }

    public final CustomerReliabilityItem getTenure() {
        return this.tenure;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CustomerReliability) {
                CustomerReliability customerReliability = (CustomerReliability) obj;
                // All four fields must match. The label and the items compare with null-aware
                // equality, so two nulls count as equal.
                if (Intrinsics.areEqual(this.label, customerReliability.label) && Intrinsics.areEqual(this.completedBookingCount, customerReliability.completedBookingCount) && Intrinsics.areEqual(this.cancellationFrequency, customerReliability.cancellationFrequency) && Intrinsics.areEqual(this.tenure, customerReliability.tenure)) {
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
        // Chains the label, completed bookings, cancellation frequency and tenure with the
        // multiply-by-31 pattern, each null adding 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        CustomerReliabilityItem customerReliabilityItem = this.completedBookingCount;
        int hashCode2 = (hashCode + (customerReliabilityItem != null ? customerReliabilityItem.hashCode() : 0)) * 31;
        CustomerReliabilityItem customerReliabilityItem2 = this.cancellationFrequency;
        int hashCode3 = (hashCode2 + (customerReliabilityItem2 != null ? customerReliabilityItem2.hashCode() : 0)) * 31;
        CustomerReliabilityItem customerReliabilityItem3 = this.tenure;
        if (customerReliabilityItem3 != null) {
            i = customerReliabilityItem3.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public String toString() {
        return "CustomerReliability(label=" + this.label + ", completedBookingCount=" + this.completedBookingCount + ", cancellationFrequency=" + this.cancellationFrequency + ", tenure=" + this.tenure + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeString accepts null, so a missing label round-trips as null.
        parcel.writeString(this.label);
        // Unlike the label, the items carry no presence flag, so the Creator always reads three
        // items back.
        this.completedBookingCount.writeToParcel(parcel, 0);
        this.cancellationFrequency.writeToParcel(parcel, 0);
        this.tenure.writeToParcel(parcel, 0);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // The three createFromParcel calls run left to right, each consuming one item in the
            // order writeToParcel wrote them.
            return new CustomerReliability(parcel.readString(), (CustomerReliabilityItem) CustomerReliabilityItem.CREATOR.createFromParcel(parcel),
                    (CustomerReliabilityItem) CustomerReliabilityItem.CREATOR.createFromParcel(parcel), (CustomerReliabilityItem) CustomerReliabilityItem.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final Object[] newArray(int i) {
            return new CustomerReliability[i];
        }
    }
}
