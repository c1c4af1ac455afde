package dark;

import android.content.Context;
import androidx.core.content.ContextCompat;

public final class PermissionUtils {
   /**
    * True only for a granted result; any other result gives false.
    */
   public static final boolean hasPermission(Context context, String permission) {
      // 0 is PackageManager.PERMISSION_GRANTED
      return ContextCompat.checkSelfPermission(context, permission) == 0;
   }
}
