/*
 * Collects device and app details once at construction and serves them through getters that never
 * re-read them. The app version comes from the package manager; the OS version, device model and
 * IP address come from the device helper. Each getter's value is given by the field it returns,
 * not by its name.
 */
package dark;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceAppInfo implements DriverInfo {
    private final String appVersion;
    private final NetworkChecker appUtils;
    private final Context context;
    private final DeviceInfo4 deviceUtils;
    private final String ipAddress;
    private final String osVersion;
    private final String phoneModel;
    private final String platform = "Android";

    @Override
    public String getBike() {
        return this.platform;
    }

    @Override
    public String getPhone() {
        return this.osVersion;
    }

    @Override
    public String getImageUrl() {
        return this.phoneModel;
    }

    @Override
    public String getName() {
        return this.ipAddress;
    }

    @Override
    public String getRating() {
        return this.appVersion;
    }

    /**
     * Any failure here, including a missing package or a null value, escapes the constructor, so
     * no instance exists with an unset field.
     */
    public DeviceAppInfo(Context context2, DeviceInfo3 deviceInfo3, DeviceInfo4 deviceInfo4, NetworkChecker networkChecker) {
        try {
            this.context = context2;
            this.deviceUtils = deviceInfo4;
            this.appUtils = networkChecker;
            // Uses this app's own package name with flags 0, so only basic package info is
            // fetched; the lookup can throw a checked NameNotFoundException.
            String versionName = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionName;
            // Each null check throws with the quoted expression text if the Java call returned
            // null.
            Intrinsics.checkExpressionValueIsNotNull(versionName, "packageInfo.versionName");
            Intrinsics.checkExpressionValueIsNotNull(versionName, "run {\n        val packag\u2026ageInfo.versionName\n    }");
            this.appVersion = versionName;
            String osVersion2 = deviceInfo3.getAndroidVersion();
            Intrinsics.checkExpressionValueIsNotNull(osVersion2, "androidUtilsDeprecated.osVersion()");
            this.osVersion = osVersion2;
            String deviceName = deviceInfo3.getDeviceName();
            Intrinsics.checkExpressionValueIsNotNull(deviceName, "androidUtilsDeprecated.phoneModel()");
            this.phoneModel = deviceName;
            String ipAddress2 = deviceInfo3.getIpAddress();
            Intrinsics.checkExpressionValueIsNotNull(ipAddress2, "androidUtilsDeprecated.ipAddress");
            this.ipAddress = ipAddress2;
        } catch (Throwable thrown) {
            // Rethrows checked exceptions (e.g. a missing package) without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to the erased type parameter is unchecked, so the compiler allows rethrowing any
     * Throwable. The method always throws; its return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
