/*
 * Maps AppType ordinals to case numbers: AGENT_APP to 1, DRIVER_APP to 2, and any other constant
 * to 0.
 */
package dark;

public final class CityAppTypeSwitchMap {
   public static final int[] $SwitchMap$dark$AppType = new int[AppType.values().length];

   static {
      $SwitchMap$dark$AppType[AppType.AGENT_APP.ordinal()] = 1;
      $SwitchMap$dark$AppType[AppType.DRIVER_APP.ordinal()] = 2;
   }
}
