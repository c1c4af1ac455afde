/*
 * Reports the device's Android API level, read from Build.VERSION.SDK_INT, through an instance
 * method.
 */
package dark;

import android.os.Build;

public final class BuildVersionProvider {
   public final int getSdkInt() {
      return Build.VERSION.SDK_INT;
   }
}
