/*
 * Static wrappers over the AndroidX permission calls. hasPermission reduces the check to granted
 * or not, checkPermission returns the raw result code, and requestPermissions starts the system
 * dialog whose answer returns under requestCode.
 */
package dark;

import android.app.Activity;
import android.content.Context;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public final class PermissionUtils {
   public static final boolean hasPermission(Context context, String permission) {
      // 0 is PackageManager.PERMISSION_GRANTED
      return ContextCompat.checkSelfPermission(context, permission) == 0;
   }

   public static int checkPermission(Context context, String permission) {
      return ContextCompat.checkSelfPermission(context, permission);
   }

   public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
      ActivityCompat.requestPermissions(activity, permissions, requestCode);
   }
}
