/*
 * Each getter reads its fact when called and caches nothing. Model, manufacturer and SDK level
 * come from Build, the Android id from secure settings, the version name from the package manager,
 * and location state from the location service. Only the context is held.
 */
package dark;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;

/** The device and app facts that analytics events and request headers report. */
public class DeviceInfo4 implements DeviceInfoProvider {
    private final Context context;

    public DeviceInfo4(Context context) {
        this.context = context;
    }

    public String getModel() {
        return Build.MODEL;
    }

    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public String getAndroidId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The installed app's version name, or null when the package can't be read. */
    public String getAppVersionName() {
        try {
            // Flags 0 asks for no extra package details, and versionName itself can be null when
            // the manifest sets none.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public boolean isLocationEnabled() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider counts, so a device with network location alone reports false, and
        // so does a missing location service.
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
