/*
 * Collects details about the Google Play services package on the device: getPlayServicesInfo reads
 * its version name and version code through the PackageManager of the stored context, asks
 * GoogleApiAvailability for a text describing its availability result, and returns the three
 * strings as an immutable PlayServicesInfo value. A missing package does not throw to the caller;
 * the exception is passed to ErrorReporter2.log and replaced by a marker string.
 */
package dark;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.android.gms.common.GoogleApiAvailability;
import kotlin.jvm.internal.Intrinsics;

public final class PlayServicesInfoProvider {
    private final Context context;

    public PlayServicesInfoProvider(Context context) {
        this.context = context;
    }

    /**
     * version is the minimum Play services version passed to isGooglePlayServicesAvailable, whose
     * integer result code getErrorString turns into text; each helper fetches the package info on
     * its own.
     */
    public final PlayServicesInfo getPlayServicesInfo(int version) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        PlayServicesInfo playservicesInfo = new PlayServicesInfo(getVersionName(context.getPackageManager()), getVersionCode(context.getPackageManager()), googleApiAvailability.getErrorString(googleApiAvailability.isGooglePlayServicesAvailable(this.context, version)));
        return playservicesInfo;
    }

    /**
     * Returns the package's versionName, or "PackageNameNotFound" when the package is not
     * installed.
     */
    private final String getVersionName(PackageManager packageManager) {
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(GoogleApiAvailability.GOOGLE_PLAY_SERVICES_PACKAGE, 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            ErrorReporter2.log(e);
            return "PackageNameNotFound";
        }
    }

    private final String getVersionCode(PackageManager packageManager) {
        // From API 28 the code is read with getLongVersionCode, since the int versionCode field is
        // deprecated there; older releases read that field, and both paths return the number as a
        // decimal string.
        if (Build.VERSION.SDK_INT >= 28) {
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(GoogleApiAvailability.GOOGLE_PLAY_SERVICES_PACKAGE, 0);
                return String.valueOf(packageInfo.getLongVersionCode());
            } catch (PackageManager.NameNotFoundException e) {
                ErrorReporter2.log(e);
                return "PackageNameNotFound";
            }
        } else {
            try {
                PackageInfo packageInfo2 = packageManager.getPackageInfo(GoogleApiAvailability.GOOGLE_PLAY_SERVICES_PACKAGE, 0);
                return String.valueOf(packageInfo2.versionCode);
            } catch (PackageManager.NameNotFoundException e2) {
                ErrorReporter2.log(e2);
                return "PackageNameNotFound";
            }
        }
    }

    /**
     * Value holder for the three strings; fields may be null, e.g. a null versionName, which
     * equals and hashCode both handle.
     */
    public static final class PlayServicesInfo {
        private final String serviceName;
        private final String serviceCode;
        private final String connectionStatusMessage;

        public PlayServicesInfo(String serviceName, String serviceCode, String connectionStatusMessage) {
            this.serviceName = serviceName;
            this.serviceCode = serviceCode;
            this.connectionStatusMessage = connectionStatusMessage;
        }

        public final String getServiceName() {
            return this.serviceName;
        }

        public final String getServiceCode() {
            return this.serviceCode;
        }

        public final String getConnectionStatusMessage() {
            return this.connectionStatusMessage;
        }

        @Override
        public boolean equals(Object that) {
            // Intrinsics.areEqual is null-safe, so two null fields count as equal.
            return this == that || ((that instanceof PlayServicesInfo) && Intrinsics.areEqual(this.serviceName, ((PlayServicesInfo) that).serviceName) && Intrinsics.areEqual(this.serviceCode, ((PlayServicesInfo) that).serviceCode) && Intrinsics.areEqual(this.connectionStatusMessage, ((PlayServicesInfo) that).connectionStatusMessage));
        }

        @Override
        public int hashCode() {
            String str = this.serviceName;
            // Combines the fields as (name*31 + code)*31 + status with null counted as 0, so equal
            // objects, all-null ones included, share a hash.
            int result = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.serviceCode;
            int result2 = (result + (str2 != null ? str2.hashCode() : 0)) * 31;
            String str3 = this.connectionStatusMessage;
            return result2 + (str3 != null ? str3.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "PlayServicesInfo(serviceName=" + this.serviceName + ", serviceCode=" + this.serviceCode + ", connectionStatusMessage=" + this.connectionStatusMessage + ")";
        }
    }
}
