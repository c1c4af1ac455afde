/*
 * Two measures an incentive can count: points or bookings.
 */
package dark;

public enum IncentiveMetric {
    POINTS,
    BOOKINGS
}
