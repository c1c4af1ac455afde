/*
 * Boxes the value and returns Double.hashCode, which folds its 64-bit pattern into an int.
 */
package dark;

public final class DoubleHasher {
   public static final int hashDouble(double value) {
      return Double.valueOf(value).hashCode();
   }
}
