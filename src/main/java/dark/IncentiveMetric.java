package dark;

/**
 * Both constants have case numbers in two IncentiveEnumSwitchMaps tables.
 */
public enum IncentiveMetric {
    POINTS,
    BOOKINGS
}
