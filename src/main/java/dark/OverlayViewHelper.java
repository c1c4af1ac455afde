/*
 * Base for overlay windows: subclasses give the size, and shared helpers return a view's screen
 * position and the window type for the Android version.
 */
package dark;

import android.os.Build;
import android.view.View;

public abstract class OverlayViewHelper {
   public abstract int getOverlayWidth();

   public abstract int getOverlayHeight();

   /**
    * Returns a new array with x at index 0 and y at index 1.
    */
   public final int[] getScreenLocation(View view) {
      int[] location = new int[2];
      view.getLocationOnScreen(location);
      return location;
   }

   // TYPE_APPLICATION_OVERLAY from API 26 on, TYPE_PHONE before.
   public final int getOverlayType() {
      return Build.VERSION.SDK_INT >= 26 ? 2038 : 2002;
   }
}
