/*
 * Declares an empty interface that carries no methods or constants.
 */
package dark;

public interface ChatMarker2 {
}
