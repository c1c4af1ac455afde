/*
 * Abstract base that adds no members to EmptyBytesProvider, so concrete subclasses implement its
 * methods.
 */
package dark;

public abstract class BaseRoutingBackend implements EmptyBytesProvider {
}
