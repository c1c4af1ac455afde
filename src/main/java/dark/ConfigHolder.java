/*
 * Holds an immutable version number set once at construction, and nested Codes defines the integer
 * type constants 1 and 2 and an array containing both.
 */
package dark;

@com.google.android.libraries.navigation.internal.lf.a
public class ConfigHolder {
   public final int version;

   public ConfigHolder(int version, int userVersion) {
      this.version = version;
   }

   public static final class Codes {
      public static final int TYPE_B = 2;
      public static final int TYPE_A = 1;
      private static final int[] ALL_TYPES = new int[]{TYPE_A, TYPE_B};
   }
}
