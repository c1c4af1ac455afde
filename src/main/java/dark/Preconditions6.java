/*
 * Argument checks that return the value unchanged, or throw NullPointerException for null or
 * IllegalArgumentException for negative values.
 */
package dark;

public final class Preconditions6 {

    public static <T> T checkNotNull(T t) {
        if (t == null) {
            throw new NullPointerException();
        }
        return t;
    }

    public static <T> T checkNotNullMessage(T t, Object obj) {
        if (t == null) {
            // A null message is passed through String.valueOf and becomes "null".
            throw new NullPointerException(String.valueOf(obj));
        }
        return t;
    }

    public static int checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
        return value;
    }
}
