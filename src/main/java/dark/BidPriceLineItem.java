/*
 * An immutable pair of label and value strings that forms one row of a price breakdown, with
 * value-based equals, hashCode and toString.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class BidPriceLineItem {

    private final String label;

    private final String value;

    public BidPriceLineItem(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof BidPriceLineItem) {
                BidPriceLineItem bidPriceLineItem = (BidPriceLineItem) o;
                // Either field may be null; areEqual treats two nulls as equal, and any difference
                // in label or value makes the items unequal.
                if (!Intrinsics.areEqual(this.label, bidPriceLineItem.label) || !Intrinsics.areEqual(this.value, bidPriceLineItem.value)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.label;
        int i = 0;
        // Uses 31 times the label hash plus the value hash, with null counting as 0; for example a
        // null label and a null value give a hash of 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.value;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "BidPriceLineItem(label=" + this.label + ", value=" + this.value + ")";
    }
}
