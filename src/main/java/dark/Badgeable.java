/*
 * Marker interface with no methods; BadgeView2's setCount and attachTo return it so calls can be
 * chained.
 */
package dark;

public interface Badgeable {
}
