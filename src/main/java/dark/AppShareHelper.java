/*
 * Shows a notification through NotificationHelper7 whose intent either views a deep link or
 * relaunches this app. An empty title falls back to the installed application label, and the deep
 * link is used only while the driver profile reports the driver online.
 */
package dark;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

public class AppShareHelper {
    private Context context;
    private DriverProfilePrefs config;

    public AppShareHelper(Context context, DriverProfilePrefs config) {
        this.context = context;
        this.config = config;
    }

    public void shareApp(String title, String description, String deepLink) {
        NotificationHelper7.showIntentNotification(
                context,
                new NotificationContent(resolveAppName(title), description),
                resolveIntent(deepLink)
        );
    }

    private Intent resolveIntent(String deepLink) {
        // Both conditions must hold. An empty link or an offline driver selects the app's own
        // launch intent, which the package manager returns as null when the package has no
        // launcher activity.
        if (!StringUtils.isEmpty(deepLink) && config.isDriverOnline()) {
            Uri deeplinkUri = Uri.parse(deepLink);
            return new Intent(Intent.ACTION_VIEW, deeplinkUri);
        }
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    private String resolveAppName(String title) {
        if (StringUtils.isEmpty(title)) {
            try {
                // Flag 0 asks for no extra metadata. If the package lookup fails, the app_name
                // string resource is used instead.
                ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
                return (String) context.getPackageManager().getApplicationLabel(applicationInfo);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                return context.getResources().getString(R.string.app_name);
            }
        } else {
            return title;
        }
    }
}
