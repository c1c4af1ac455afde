/*
 * Aligns Configuration objects with a base context on API levels 21 to 25, and tests whether the
 * running API level falls inside a given inclusive range.
 */
package dark;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import kotlin.ranges.IntRange;

public final class ConfigurationUtils {
   public static final void applyBaseConfiguration(Configuration target, Context baseContext) {
      // Does nothing outside API 21 to 25, or when target is null.
      if (isInSdkRange(new IntRange(21, 25)) && target != null) {
         // Copy the base configuration but keep the target's ui mode
         int uiMode = target.uiMode;
         Resources resources = baseContext.getResources();
         target.setTo(resources.getConfiguration());
         target.uiMode = uiMode;
      }
   }

   public static final boolean isInSdkRange(IntRange range) {
      return range.contains(Build.VERSION.SDK_INT);
   }
}
