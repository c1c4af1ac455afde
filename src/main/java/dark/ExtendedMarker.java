/*
 * Marker type that adds no members to BaseMarker.
 */
package dark;

public interface ExtendedMarker extends BaseMarker {}
