/*
 * Fills two lookup arrays once, during class initialisation, before any switch can read them.
 */
package dark;

// Lookup tables that map InputMode ordinals to switch case indices.
public final class InputModeSwitchMap {
   public static final int[] $SwitchMap$dark$InputMode = new int[InputMode.values().length];
   public static final int[] $SwitchMap$dark$InputMode$;

   static {
      $SwitchMap$dark$InputMode[InputMode.AMOUNT.ordinal()] = 1;
      $SwitchMap$dark$InputMode[InputMode.AMOUNT_WITH_CALCULATOR.ordinal()] = 2;
      $SwitchMap$dark$InputMode[InputMode.PIN.ordinal()] = 3;
      $SwitchMap$dark$InputMode[InputMode.PHONE_NUMBER.ordinal()] = 4;
      // Any InputMode left unassigned keeps 0, which selects the default branch; for example PIN
      // maps to 3 in the first table but 0 here.
      $SwitchMap$dark$InputMode$ = new int[InputMode.values().length];
      $SwitchMap$dark$InputMode$[InputMode.AMOUNT_WITH_CALCULATOR.ordinal()] = 1;
   }
}
