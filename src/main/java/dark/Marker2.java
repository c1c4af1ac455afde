/*
 * An empty interface that declares no methods or constants, so implementing it adds only the type.
 */
package dark;

public interface Marker2 {
}
