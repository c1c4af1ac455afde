/*
 * Declares an empty interface that types implement without gaining any methods.
 */
package dark;

public interface Marker8 {}
