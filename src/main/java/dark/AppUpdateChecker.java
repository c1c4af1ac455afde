/*
 * Compares stored update and support thresholds with the installed app and OS versions; every
 * getter reads fresh values on each call.
 */
package dark;

public final class AppUpdateChecker {
    private final DeviceInfo appVersionSource;
    private final BuildVersionProvider androidVersionSource;
    private final ConversationViewModel prefs;

    public AppUpdateChecker(ConversationViewModel prefs, BuildVersionProvider androidVersionSource, DeviceInfo appVersionSource) {
        this.prefs = prefs;
        this.androidVersionSource = androidVersionSource;
        this.appVersionSource = appVersionSource;
    }

    public final int getLatestAppVersion() {
        return prefs.getInt("latest_app_version", 0);
    }

    public final int getCurrentAppVersion() {
        // Throws NumberFormatException if the version code string is not a plain integer.
        return Integer.parseInt(this.appVersionSource.getVersionCode());
    }

    public final boolean isDeviceUnsupported() {
        return prefs.getBoolean("should_show_device_unsupported", false);
    }

    public final boolean isAndroidVersionUnsupported() {
        // The app's own minimum SDK is the default, so without a stored override this is true only
        // when the device runs below the app's declared minSdk.
        return androidVersionSource.getSdkInt() < prefs.getInt("min_supported_android_version", appVersionSource.getMinSdkVersion());
    }
}
