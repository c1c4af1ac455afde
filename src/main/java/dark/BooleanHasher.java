/*
 * Returns Boolean.hashCode for the primitive: 1231 for true, 1237 for false.
 */
package dark;

public final class BooleanHasher {
   public static final int hashBoolean(boolean value) {
      return Boolean.valueOf(value).hashCode();
   }
}
