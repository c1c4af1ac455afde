package dark;

public final class PaymentModeSwitchMap {
   /**
    * Indexed by QrType ordinal. STATIC_QR maps to 1, DYNAMIC_QR to 2, and any other mode to
    * 0.
    */
   public static final int[] WhenMappings = new int[QrType.values().length];

   static {
      WhenMappings[QrType.STATIC_QR.ordinal()] = 1;
      WhenMappings[QrType.DYNAMIC_QR.ordinal()] = 2;
   }
}
