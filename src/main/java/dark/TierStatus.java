package dark;

/**
 * Only IN_PROGRESS and ACHIEVED get case numbers in IncentiveEnumSwitchMaps; the others fall to default.
 */
public enum TierStatus {
    UNACHIEVED,
    IN_PROGRESS,
    ACHIEVED,
    COMPLETED
}
