/*
 * Declares an empty final class with no members.
 */
package dark;

public final class Utils2 {
}
