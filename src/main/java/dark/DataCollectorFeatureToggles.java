/*
 * Immutable holder for a single boolean, radiusCheck, with equality, hashing and a string form all
 * based on that one value.
 */
package dark;

public final class DataCollectorFeatureToggles {
    private final boolean radiusCheck;

    public final boolean isRadiusCheckEnabled() {
        return this.radiusCheck;
    }

    @Override
    public String toString() {
        return "FeatureToggles(radiusCheck=" + this.radiusCheck + ")";
    }

    @Override
    public int hashCode() {
        boolean value = this.radiusCheck;
        // Both branches of the conditional give 1 when the flag is true and 0 when it is false, so
        // equal toggles always hash alike.
        return (value?1:0) != 0?1:(value?1:0);
    }

    @Override
    public boolean equals(Object other) {
        // Equal to itself or to a DataCollectorFeatureToggles with the same radiusCheck; null and other types
        // are unequal.
        if(this != other) {
            if(other instanceof DataCollectorFeatureToggles) {
                DataCollectorFeatureToggles toggles = (DataCollectorFeatureToggles)other;
                if(this.radiusCheck == toggles.radiusCheck) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public DataCollectorFeatureToggles(boolean radiusCheck) {
        this.radiusCheck = radiusCheck;
    }
}
