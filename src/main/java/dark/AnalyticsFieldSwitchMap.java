/*
 * Holds a table that maps each EventKey ordinal to a case number from 1 to 4, so a switch over
 * EventKey can dispatch on plain ints.
 */
package dark;

public final class AnalyticsFieldSwitchMap {
  /**
   * Sized to every EventKey constant; any constant not assigned below keeps 0, which matches no
   * case.
   */
  public static final int[] $SwitchMap$dark$EventKey = new int[EventKey.values().length];

  static {
    $SwitchMap$dark$EventKey[EventKey.DRIVER_ID.ordinal()] = 1;
    $SwitchMap$dark$EventKey[EventKey.TIMESTAMP.ordinal()] = 2;
    $SwitchMap$dark$EventKey[EventKey.CURRENT_LATITUDE.ordinal()] = 3;
    $SwitchMap$dark$EventKey[EventKey.CURRENT_LONGITUDE.ordinal()] = 4;
  }

  public AnalyticsFieldSwitchMap() {}
}
