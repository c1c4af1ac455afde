/*
 * Immutable pairing of a point with a text label; of the constructor's five arguments, only point
 * and label are kept.
 */
package dark;

public class LabeledPoint {
   public final com.google.android.libraries.navigation.internal.gc.ac point;
   public final String label;

   public LabeledPoint(com.google.android.libraries.navigation.internal.gc.ac point, int flags, int count, String label, com.google.android.libraries.navigation.internal.sy.c style) {
      this.point = point;
      this.label = label;
   }
}
