/*
 * Checks whether a double lies within an inclusive band around zero, with a default tolerance of
 * 0.0005.
 */
package dark;

public final class DoubleUtils {
   // $FF: synthetic method
   public static boolean isOutsideTolerance$default(double $this$isOutsideTolerance, double tolerance, int mask, Object handler) {
      if ((mask & 1) != 0) {
         tolerance = 5.0E-4D;
      }

      return isOutsideTolerance($this$isOutsideTolerance, tolerance);
   }

   public static final boolean isOutsideTolerance(double $this$isOutsideTolerance, double tolerance) {
      return !isWithinTolerance($this$isOutsideTolerance, tolerance);
   }

   public static final boolean isWithinTolerance(double $this$isWithinTolerance, double tolerance) {
      boolean within;
      // Both ends of the band count as inside. With tolerance 0.0005, the values 0.0005 and
      // -0.0003 are within, while 0.0006 is outside. NaN fails both comparisons, so it counts as
      // outside.
      if (-tolerance <= $this$isWithinTolerance && $this$isWithinTolerance <= tolerance) {
         within = true;
      } else {
         within = false;
      }

      return within;
   }
}
