/*
 * Single boolean query by which an implementation reports whether it is available.
 */
package dark;

public interface AvailabilityCheck {
    boolean isAvailable();
}
