/*
 * Returns Float.hashCode, which equals the value's floatToIntBits pattern.
 */
package dark;

public final class FloatHasher {
   public static final int hashFloat(float value) {
      return Float.valueOf(value).hashCode();
   }
}
