package dark;

/**
 * Marker type returned by CountBadgeView's fluent setters; it declares no methods.
 */
public interface Badgeable {
}
