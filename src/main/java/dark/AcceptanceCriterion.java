/*
 * An immutable value holding one incentive criterion: the metric it measures, its status, a float
 * threshold and a current value. Equality and hashing cover all four fields. Floats are compared
 * with Float.compare, so NaN equals NaN and 0.0 differs from -0.0. In a Parcel it is written as
 * the two enum names followed by the two floats, and the nested creator reads them back in that
 * same order.
 */
package dark;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class AcceptanceCriterion implements Parcelable {


    private final IncentiveMetric label;

    private final CriterionStatus status;

    private final float threshold;

    private final float value;

    public AcceptanceCriterion(IncentiveMetric label, CriterionStatus status, float threshold, float value) {
        this.label = label;
        this.status = status;
        this.threshold = threshold;
        this.value = value;
    }

    public final IncentiveMetric getLabel() {
        return this.label;
    }

    public final CriterionStatus getStatus() {
        return this.status;
    }

    public final float getThreshold() {
        return this.threshold;
    }

    public final float getValue() {
        return this.value;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AcceptanceCriterion) {
                AcceptanceCriterion acceptanceCriterion = (AcceptanceCriterion) obj;
                if (Intrinsics.areEqual(this.label, acceptanceCriterion.label) && Intrinsics.areEqual(this.status, acceptanceCriterion.status) && Float.compare(this.threshold, acceptanceCriterion.threshold) == 0 && Float.compare(this.value, acceptanceCriterion.value) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        IncentiveMetric incentiveMetric = this.label;
        int i = 0;
        // A null label or status adds 0, and each later field is added after multiplying the
        // running total by 31.
        int hashCode = (incentiveMetric != null ? incentiveMetric.hashCode() : 0) * 31;
        CriterionStatus criterionStatus = this.status;
        if (criterionStatus != null) {
            i = criterionStatus.hashCode();
        }
        return ((((hashCode + i) * 31) + FloatHasher.hashFloat(this.threshold)) * 31) + FloatHasher.hashFloat(this.value);
    }

    @Override
    public String toString() {
        return "AcceptanceCriterion(label=" + this.label + ", status=" + this.status + ", threshold=" + this.threshold + ", value=" + this.value + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Unlike equals and hashCode, this step needs label and status to be non-null, because
        // name() is called on each of them.
        parcel.writeString(this.label.name());
        parcel.writeString(this.status.name());
        parcel.writeFloat(this.threshold);
        parcel.writeFloat(this.value);
    }

    public static final Parcelable.Creator CREATOR = new AcceptanceCriterionCreator();

    public static final class AcceptanceCriterionCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the reads match the write order: label,
            // status, threshold, value. An enum name the current enum does not define makes
            // Enum.valueOf throw IllegalArgumentException.
            return new AcceptanceCriterion(Enum.valueOf(IncentiveMetric.class, parcel.readString()), Enum.valueOf(CriterionStatus.class, parcel.readString()), parcel.readFloat(), parcel.readFloat());
        }

        @Override
        public final Object[] newArray(int i) {
            return new AcceptanceCriterion[i];
        }
    }
}
