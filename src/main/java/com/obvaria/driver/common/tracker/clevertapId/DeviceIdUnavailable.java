/*
 * Checked exception for when no device identifier can be obtained; only the shared INSTANCE exists
 * because the constructor is private.
 */
package com.obvaria.driver.common.tracker.clevertapId;

public final class DeviceIdUnavailable extends Exception {
    public static final DeviceIdUnavailable INSTANCE = new DeviceIdUnavailable();

    private DeviceIdUnavailable() {
        super("Device Id (IMEI & WidevineID) could not be retrieved");
    }
}
