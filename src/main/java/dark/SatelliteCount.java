/*
 * Immutable holder for the satellite count used in a fix; equals and hashCode depend only on that
 * count, so two instances with the same count are interchangeable as hash keys.
 */
package dark;

@com.google.android.libraries.navigation.internal.lf.a
@Cacheable
public class SatelliteCount {

    public final int numUsedInFix;

    public SatelliteCount(int numUsedInFix) {
        this.numUsedInFix = numUsedInFix;
    }

    public int getNumUsedInFix() {
        return this.numUsedInFix;
    }

    @Override
    public boolean equals(Object object) {
        if (object != null && object instanceof SatelliteCount) {
            SatelliteCount satelliteCount = (SatelliteCount) object;
            if (this.numUsedInFix == satelliteCount.numUsedInFix) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Returning the count itself keeps equal objects hashing equally.
        return this.numUsedInFix;
    }

    @Override
    public String toString() {
        return com.google.android.libraries.navigation.internal.vs.z.a(this).a("numUsedInFix", this.numUsedInFix).toString();
    }
}
