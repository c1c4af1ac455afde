/*
 * Returns Long.hashCode, computed as (int)(value ^ (value >>> 32)).
 */
package dark;

public final class LongHasher {
   public static final int hashLong(long value) {
      return Long.valueOf(value).hashCode();
   }
}
