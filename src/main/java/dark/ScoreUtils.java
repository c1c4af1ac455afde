/*
 * Classifies a score by its current value.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class ScoreUtils {

   public static final boolean isUnavailable(ScoreEntity score) {
      // Only exactly -1 counts as unavailable. A null current is neither unavailable nor
      // available, and so is -0.5.
      return Intrinsics.areEqual(score.getCurrent(), -1.0F);
   }

   public static final boolean isAvailable(ScoreEntity score) {
      Float current = score.getCurrent();
      if (current != null) {
         if (current.floatValue() >= 0) {
            return true;
         }
      }

      return false;
   }
}
