/*
 * Throws NullPointerException with the given message, else returns the reference unchanged.
 */
package dark;

final class Preconditions2 {
    static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
