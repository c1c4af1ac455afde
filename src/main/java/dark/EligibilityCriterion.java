/*
 * One eligibility condition of a tier, held as an immutable value: a label, an achieved/unachieved
 * status, a threshold, a current value, and free-text details and tips. Value equality and hashing
 * cover all six fields. The Parcelable pair writes and reads the fields in one fixed order. Tier
 * parcels a list of these criteria through this class's CREATOR.
 */
package dark;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"ParcelCreator"})
public final class EligibilityCriterion implements Parcelable {
    // Tier uses this creator to rebuild each element of its eligibility list from the parcel.
    public static final Parcelable.Creator CREATOR = new EligibilityCriterionCreator();
    private final String label;
    private final CriterionStatus status;
    private final float threshold;
    private final float value;
    private final String details;
    private final String tips;

    public static final class EligibilityCriterionCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Arguments are evaluated left to right, which matches the write order: label, status
            // name, threshold, value, details, tips. The status string must name a CriterionStatus
            // constant, otherwise Enum.valueOf throws.
            return new EligibilityCriterion(parcel.readString(), Enum.valueOf(CriterionStatus.class, parcel.readString()), parcel.readFloat(), parcel.readFloat(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new EligibilityCriterion[i];
        }
    }

    // No argument is checked. Only status must be non-null for writeToParcel to succeed.
    public EligibilityCriterion(String label, CriterionStatus status, float threshold, float value, String details, String tips) {
        this.label = label;
        this.status = status;
        this.threshold = threshold;
        this.value = value;
        this.details = details;
        this.tips = tips;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof EligibilityCriterion) {
            EligibilityCriterion eligibilityCriterion = (EligibilityCriterion) other;
            // The two floats use Float.compare, so NaN equals NaN and 0.0f differs from -0.0f. The
            // remaining fields use null-safe equality.
            if (Intrinsics.areEqual(this.label, eligibilityCriterion.label) && Intrinsics.areEqual(this.status, eligibilityCriterion.status) && Float.compare(this.threshold, eligibilityCriterion.threshold) == 0 && Float.compare(this.value, eligibilityCriterion.value) == 0 && Intrinsics.areEqual(this.details, eligibilityCriterion.details) && Intrinsics.areEqual(this.tips, eligibilityCriterion.tips)) {
                return true;
            }
        }
        return false;
    }

    public final String getDetails() {
        return this.details;
    }

    public final String getLabel() {
        return this.label;
    }

    public final CriterionStatus getStatus() {
        return this.status;
    }

    public final String getTips() {
        return this.tips;
    }

    public final float getThreshold() {
        return this.threshold;
    }

    public final float getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        String str = this.label;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        CriterionStatus criterionStatus = this.status;
        // The threshold and value hashes are folded in after label and status, keeping the same
        // field order as equals and toString.
        int hashCode1 = (((((hashCode + (criterionStatus != null ? criterionStatus.hashCode() : 0)) * 31) + FloatHasher.hashFloat(this.threshold)) * 31) + FloatHasher.hashFloat(this.value)) * 31;
        String str2 = this.details;
        int hashCode2 = (hashCode1 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.tips;
        return hashCode2 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "EligibilityCriterion(label=" + this.label + ", status=" + this.status + ", threshold=" + this.threshold + ", value=" + this.value + ", details=" + this.details + ", tips=" + this.tips + ")";
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.label);
        // The enum goes in by name, not by ordinal, so the creator can look it up with
        // Enum.valueOf. Calling name() requires status to be non-null.
        dest.writeString(this.status.name());
        dest.writeFloat(this.threshold);
        dest.writeFloat(this.value);
        dest.writeString(this.details);
        dest.writeString(this.tips);
    }
}
