/*
 * Version-guarded wrappers over AppOpsManager: on API 23 and above they delegate to the platform,
 * and below it they return null or MODE_IGNORED without touching the system service.
 */
package dark;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;

/**
 * AppOpsManager helpers that fall back on devices below API 23.
 */
public final class AppOpsHelper {
    public static String opForPermission(String permission) {
        if (Build.VERSION.SDK_INT >= 23) {
            return AppOpsManager.permissionToOp(permission);
        }
        return null;
    }

    public static int checkProxyOpNoThrow(Context context, String op, String packageName) {
        if (Build.VERSION.SDK_INT >= 23) {
            AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
            return appOpsManager.noteProxyOpNoThrow(op, packageName);
        }
        // Below API 23 the op is reported as ignored rather than allowed.
        return AppOpsManager.MODE_IGNORED;
    }
}
