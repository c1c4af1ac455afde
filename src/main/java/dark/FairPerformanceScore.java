/*
 * Score variant carrying only a display string; equality, hashing and the "Fair(value=...)" text
 * depend on that string alone.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class FairPerformanceScore extends Score {
    private final String value;

    @Override
    public String getValue() {
        return this.value;
    }

    public FairPerformanceScore(String value) {
        super(null);
        this.value = value;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof FairPerformanceScore) {
                object = (FairPerformanceScore)object;
                // Compares through getValue, so two instances with null values are equal.
                if (Intrinsics.areEqual(this.getValue(), ((FairPerformanceScore)object).getValue())) {
                    boolean bl = true;
                    return bl;
                }
            }
            boolean bl = false;
            return bl;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String value = this.getValue();
        // Uses the value's String hash, or 0 for null; for example "a" gives 97.
        int n = value != null ? value.hashCode() : 0;
        return n;
    }

    @Override
    public String toString() {
        return "Fair(value=" + this.getValue() + ")";
    }
}
