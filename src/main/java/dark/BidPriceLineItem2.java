/*
 * Immutable label and value pair with value-based equality, hashing and a readable string form, so
 * two items holding equal strings compare equal and hash alike.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class BidPriceLineItem2 {

    private final String label;

    private final String value;

    public BidPriceLineItem2(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public final String getLabel() {
        return label;
    }

    public final String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof BidPriceLineItem2) {
                BidPriceLineItem2 other = (BidPriceLineItem2) o;
                // Intrinsics.areEqual treats two nulls as equal, so two items whose labels are
                // both null and whose values are both null compare equal.
                if (Intrinsics.areEqual(label, other.label) && Intrinsics.areEqual(value, other.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String label = this.label;
        // A null field hashes as 0; for example, a null label and value "x" give 0 * 31 +
        // "x".hashCode().
        int hash = (label != null ? label.hashCode() : 0) * 31;
        String value = this.value;
        return hash + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "BidPriceLineItem(label=" + label + ", value=" + value + ")";
    }
}
