package dark;

/**
 * The device details that AnalyticsModule hands to DriverAnalyticsTracker beside the network
 * checker. Nothing reads it yet, so it has no members.
 */
public interface DeviceInfoProvider {
}
