/*
 * Holds one eligibility criterion read from JSON: a label, a measured value against a threshold, a
 * status, and optional details and tips. Gson fills each field from the key named in its
 * @SerializedName annotation. The class exposes only getters. Equality and hashing cover all six
 * fields, so two responses with the same content compare equal and hash alike.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class EligibilityCriterionResponse {
    @SerializedName("label")
    private String label;
    /**
     * A key missing from the JSON leaves this float at 0.0 and the String fields at null.
     */
    @SerializedName("value")
    private float value;
    @SerializedName("threshold")
    private float threshold;
    @SerializedName("status")
    private String status;
    @SerializedName("details")
    private String details;
    @SerializedName("tips")
    private String tips;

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

    public final String getDetails() {
        return this.details;
    }

    public final String getTips() {
        return this.tips;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof EligibilityCriterionResponse)) {
                EligibilityCriterionResponse eligibilityCriterionResponse = (EligibilityCriterionResponse) obj;
                // Floats are compared with Float.compare, so NaN equals NaN while 0.0 and -0.0
                // differ. Strings go through a null-safe comparison in which two nulls match.
                if (Intrinsics.areEqual(this.label, eligibilityCriterionResponse.label) && Intrinsics.areEqual(this.status, eligibilityCriterionResponse.status) && Float.compare(this.threshold, eligibilityCriterionResponse.threshold) == 0 && Float.compare(this.value, eligibilityCriterionResponse.value) == 0 && Intrinsics.areEqual(this.details, eligibilityCriterionResponse.details) && Intrinsics.areEqual(this.tips, eligibilityCriterionResponse.tips)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = 0;
        String str = this.label;
        // Fields are folded in the same order equals checks them, each running total multiplied by
        // 31. A null String adds 0, so with every String null the hash depends only on the two
        // floats.
        int hashCode = (((((((((str != null ? str.hashCode() : 0) * 31) + (this.status != null ? this.status.hashCode() : 0)) * 31) + FloatHasher.hashFloat(this.threshold)) * 31) + FloatHasher.hashFloat(this.value)) * 31) + (this.details != null ? this.details.hashCode() : 0)) * 31;
        String str2 = this.tips;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "EligibilityCriterionResponse(label=" + this.label + ", status=" + this.status + ", threshold=" + this.threshold + ", value=" + this.value + ", details=" + this.details + ", tips=" + this.tips + ")";
    }
}
