/*
 * Adds to the routing backend contract one method that returns a byte array.
 */
package dark;

public interface EmptyBytesProvider extends RoutingBackend {
    byte[] getEmptyBytes();
}
