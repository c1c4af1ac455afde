/*
 * Carries two doubles that Gson reads from the keys final_total_without_surge and dynamic_surge,
 * with equals, hashCode and toString based on their values.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public final class SurgeAttributes {
    @SerializedName("final_total_without_surge")
    private double finalTotalWithoutSurge;
    @SerializedName("dynamic_surge")
    private double dynamicSurge;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SurgeAttributes)) {
            return false;
        }
        SurgeAttributes surgeAttributes = (SurgeAttributes) obj;
        // Double.compare is used instead of ==, so NaN equals NaN while 0.0 and -0.0 count as
        // different.
        if (Double.compare(this.finalTotalWithoutSurge, surgeAttributes.finalTotalWithoutSurge) == 0
                && Double.compare(this.dynamicSurge, surgeAttributes.dynamicSurge) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the two per-field hashes from DoubleHasher with the multiplier 31, using the
        // same fields in the same order as equals.
        return (DoubleHasher.hashDouble(this.finalTotalWithoutSurge) * 31) + DoubleHasher.hashDouble(this.dynamicSurge);
    }

    @Override
    public String toString() {
        return new StringBuilder("SurgeAttributes(finalTotalWithoutSurge=").append(this.finalTotalWithoutSurge).append(", dynamicSurge=").append(this.dynamicSurge).append(")").toString();
    }
}
