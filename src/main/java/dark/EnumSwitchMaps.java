/*
 * Static tables that map enum ordinals to case numbers starting at 1, one array per switch. Each
 * array is sized from its enum's values(); slots not set stay 0, which matches no case.
 */
package dark;

public final class EnumSwitchMaps {
   /**
    * Indexed by PermissionStatus ordinal: for example GRANTED.ordinal() reads 3 and DENIED reads
    * 1.
    */
   public static final int[] $SwitchMap$dark$LocationPermissionState = new int[PermissionStatus.values().length];
   public static final int[] $SwitchMap$dark$DriverScreen;
   public static final int[] $SwitchMap$dark$BlockingMode;
   public static final int[] $SwitchMap$dark$BlockingMode$;

   static {
      $SwitchMap$dark$LocationPermissionState[PermissionStatus.DENIED.ordinal()] = 1;
      $SwitchMap$dark$LocationPermissionState[PermissionStatus.DISABLED.ordinal()] = 2;
      $SwitchMap$dark$LocationPermissionState[PermissionStatus.GRANTED.ordinal()] = 3;
      $SwitchMap$dark$DriverScreen = new int[DriverScreen.values().length];
      $SwitchMap$dark$DriverScreen[DriverScreen.PROFILE.ordinal()] = 1;
      $SwitchMap$dark$DriverScreen[DriverScreen.BADGE_LIBRARY.ordinal()] = 2;
      $SwitchMap$dark$BlockingMode = new int[BlockingMode.values().length];
      $SwitchMap$dark$BlockingMode[BlockingMode.BLOCKING.ordinal()] = 1;
      $SwitchMap$dark$BlockingMode[BlockingMode.NON_BLOCKING.ordinal()] = 2;
      // Same contents as the table above: BLOCKING gives 1, NON_BLOCKING gives 2.
      $SwitchMap$dark$BlockingMode$ = new int[BlockingMode.values().length];
      $SwitchMap$dark$BlockingMode$[BlockingMode.BLOCKING.ordinal()] = 1;
      $SwitchMap$dark$BlockingMode$[BlockingMode.NON_BLOCKING.ordinal()] = 2;
   }
}
