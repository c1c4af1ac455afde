/*
 * Score variant for values outside the known kinds, carrying an id alongside the display string.
 * Equality, hashing and the "Unknown(id=..., value=...)" text use both fields.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class UnrecognizedPerformanceScore extends Score {
    private final String id;
    private final String value;

    @Override
    public String getValue() {
        return this.value;
    }

    public UnrecognizedPerformanceScore(String id, String value) {
        super(null);
        this.id = id;
        this.value = value;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof UnrecognizedPerformanceScore) {
                object = (UnrecognizedPerformanceScore)object;
                // Both id and value must match, so two instances with the same value but different
                // ids are unequal.
                if (Intrinsics.areEqual(this.id, ((UnrecognizedPerformanceScore)object).id) && Intrinsics.areEqual(this.getValue(), ((UnrecognizedPerformanceScore)object).getValue())) {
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
        // Computes id*31 + value, with null as 0; for example id "a" (97) with a null value gives
        // 3007.
        String text = this.id;
        int n = 0;
        int n2 = text != null ? text.hashCode() : 0;
        int n3 = n2 * 31;
        text = this.getValue();
        int n4 = n;
        if (text != null) {
            n4 = text.hashCode();
        }
        return n3 + n4;
    }

    @Override
    public String toString() {
        return "Unknown(id=" + this.id + ", value=" + this.getValue() + ")";
    }
}
