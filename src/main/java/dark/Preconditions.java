/*
 * Throws IllegalArgumentException with no message when the given condition is false, and does
 * nothing otherwise.
 */
package dark;

public final class Preconditions {
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
