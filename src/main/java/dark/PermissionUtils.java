package dark;

import android.content.Context;

public final class PermissionUtils {
   /**
    * True only for a granted result; any other result gives false.
    */
   public static final boolean hasPermission(Context context, String permission) {
      // 0 is PackageManager.PERMISSION_GRANTED
      return SelfPermissionChecker.checkSelfPermission(context, permission) == 0;
   }
}
