/*
 * Writes driver and order context onto a CrashReporter: trackEvent sets the user record from three
 * strings, and the other methods set or blank named custom keys.
 */
package dark;

public final class OrderAnalyticsTracker {
    private final CrashReporter analytics;

    public OrderAnalyticsTracker(CrashReporter context) {
        analytics = context;
    }

    public final void trackEvent(String driverIdEmail, String cityId, String date) {
        this.analytics.setUser(driverIdEmail, cityId, date);
    }

    public final void setChainedOrders(String orderIds) {
        this.analytics.setCustomKey("ChainedOrders", orderIds);
    }

    public final void setOrderId(String orderId) {
        this.analytics.setCustomKey("OrderId", orderId);
    }

    public final void clearOrderId() {
        // The key is overwritten with an empty string rather than removed.
        this.analytics.setCustomKey("OrderId", "");
    }

    public final void setDeviceHardware(String hwDeviceYearClass) {
        this.analytics.setCustomKey("DeviceHardware", hwDeviceYearClass);
    }
}
