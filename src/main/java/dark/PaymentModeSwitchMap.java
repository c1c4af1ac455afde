package dark;

public final class PaymentModeSwitchMap {
   /**
    * Indexed by PaymentMode ordinal. STATIC_QR maps to 1, DYNAMIC_QR to 2, and any other mode to
    * 0.
    */
   public static final int[] WhenMappings = new int[PaymentMode.values().length];

   static {
      WhenMappings[PaymentMode.STATIC_QR.ordinal()] = 1;
      WhenMappings[PaymentMode.DYNAMIC_QR.ordinal()] = 2;
   }
}
