/*
 * Lookup tables indexed by PaymentType ordinal. GOPAY maps to 1 in both arrays, and every other
 * type stays 0.
 */
package dark;

public final class PaymentTypeSwitchMap {
   public static final int[] WhenMappings = new int[PaymentMethod.PaymentType.values().length];
   public static final int[] SecondaryWhenMappings;

   static {
      WhenMappings[PaymentMethod.PaymentType.GOPAY.ordinal()] = 1;
      SecondaryWhenMappings = new int[PaymentMethod.PaymentType.values().length];
      SecondaryWhenMappings[PaymentMethod.PaymentType.GOPAY.ordinal()] = 1;
   }
}
