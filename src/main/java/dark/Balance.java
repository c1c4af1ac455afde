/*
 * Immutable value holding a numeric balance and a retry flag, with value-based equality, hashing
 * and a text form; the formatted text is produced on demand by the shared currency formatter
 * rather than stored.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Balance {
    private final double value;
    private final boolean retry;

    public Balance(double value2, boolean retry2) {
        this.value = value2;
        this.retry = retry2;
    }

    public final boolean isRetry() {
        return this.retry;
    }

    public final String getFormattedValue() {
        // Formats on every call, so the text always follows the current value; the second argument
        // passed to the formatter is always true here.
        return CurrencyFormatter.INSTANCE.format(this.value, true);
    }

    public final double getValue() {
        return this.value;
    }

    public Balance() {
        // Mask 3 sets both default bits, so this yields value 0.0 and retry false.
        this(0.0d, false, 3, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Balance) {
                Balance balance = (Balance) other;
                // Double.compare makes NaN equal to NaN but treats 0.0 and -0.0 as different,
                // which matches Double.hashCode.
                if (Double.compare(this.value, balance.value) == 0 && this.retry == balance.retry) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashDouble = Double.hashCode(this.value) * 31;
        boolean z = this.retry;
        if (z) {
            z = true;
        }
        return hashDouble + (z ? 1 : 0);
    }

    @Override
    public String toString() {
        return "Balance(value=" + this.value + ", retry=" + this.retry + ")";
    }

    // Bits set in the mask select the default value for the matching argument.
    public Balance(double value2, boolean retry2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, mask 2 keeps value2 but forces retry to false.
        this((i & 1) != 0 ? 0.0d : value2, (i & 2) != 0 ? false : retry2);
    }
}
