/*
 * Gson deserialises this read-only shape of one acceptance criterion from JSON, filling the four
 * private fields by reflection through the names given in @SerializedName. The class has no
 * constructor or setters. equals, hashCode and toString cover the same four fields in the same
 * order, so instances can be compared as values.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AcceptanceCriterionResponse {
    @SerializedName("label")
    private String label;
    @SerializedName("status")
    private String status;
    @SerializedName("threshold")
    private float threshold;
    @SerializedName("value")
    private float value;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof AcceptanceCriterionResponse) {
            AcceptanceCriterionResponse acceptanceCriterionResponse = (AcceptanceCriterionResponse) other;
            // Float.compare treats two NaN values as equal and 0.0f and -0.0f as different, unlike
            // ==. This keeps equals consistent with the hash built from the same floats.
            if (Intrinsics.areEqual(this.label, acceptanceCriterionResponse.label) && Intrinsics.areEqual(this.status, acceptanceCriterionResponse.status) && Float.compare(this.threshold, acceptanceCriterionResponse.threshold) == 0 && Float.compare(this.value, acceptanceCriterionResponse.value) == 0) {
                return true;
            }
        }
        return false;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getStatus() {
        return this.status;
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
        // Each field is folded in as hash*31 + fieldHash, with null strings counting as 0. For
        // example, label null and status null give 0 before the two float hashes are added.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.status;
        return ((((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31) + FloatHasher.hashFloat(this.threshold)) * 31) + FloatHasher.hashFloat(this.value);
    }

    @Override
    public final String toString() {
        return "AcceptanceCriterionResponse(label=" + this.label + ", status=" + this.status + ", threshold=" + this.threshold + ", value=" + this.value + ")";
    }
}
