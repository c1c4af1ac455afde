/*
 * Holds either a value or an error, set by one of the two constructors. Equality compares errors
 * by their toString text.
 */
package dark;

import java.util.Arrays;

public final class Result3<T> {
    private final Throwable error;
    private final T value;

    public Result3(T value) {
        this.value = value;
        this.error = null;
    }

    public Result3(Throwable th) {
        this.error = th;
        this.value = null;
    }

    public T getValue() {
        return this.value;
    }

    public Throwable getError() {
        return this.error;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Result3)) {
            return false;
        }
        Result3 result3 = (Result3) obj;
        // Two results are equal when both values are non-null and equal. Otherwise they are equal
        // only when both errors exist and have the same text. Results whose value and error are
        // both null match only when they are the same instance.
        if (getValue() != null && getValue().equals(result3.getValue())) {
            return true;
        }
        if (getError() == null || result3.getError() == null) {
            return false;
        }
        return getError().toString().equals(result3.getError().toString());
    }

    public int hashCode() {
        return Arrays.hashCode(new Object[]{getValue(), getError() == null ? null : getError().toString()});
    }
}
