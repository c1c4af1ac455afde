/*
 * Two tables indexed by EventKey ordinal. Each maps DRIVER_ID, TIMESTAMP, CURRENT_LATITUDE and
 * CURRENT_LONGITUDE to the case numbers 1 to 4, leaves every other key at 0, and is filled once in
 * the static initializer.
 */
package dark;

// Ordinal lookup tables for switches over TripAdviceAttribute
public final class TripAdviceSwitchMap
{
  public static final int[] $SwitchMap$dark$TripAdviceAttribute = new int[EventKey.values().length];
  public static final int[] $SwitchMap$dark$TripAdviceAttribute$;
  
  static
  {
    $SwitchMap$dark$TripAdviceAttribute[EventKey.DRIVER_ID.ordinal()] = 1;
    $SwitchMap$dark$TripAdviceAttribute[EventKey.TIMESTAMP.ordinal()] = 2;
    $SwitchMap$dark$TripAdviceAttribute[EventKey.CURRENT_LATITUDE.ordinal()] = 3;
    $SwitchMap$dark$TripAdviceAttribute[EventKey.CURRENT_LONGITUDE.ordinal()] = 4;
    // The second table is allocated inside the static block after the first is filled, and
    // receives the same four entries.
    $SwitchMap$dark$TripAdviceAttribute$ = new int[EventKey.values().length];
    $SwitchMap$dark$TripAdviceAttribute$[EventKey.DRIVER_ID.ordinal()] = 1;
    $SwitchMap$dark$TripAdviceAttribute$[EventKey.TIMESTAMP.ordinal()] = 2;
    $SwitchMap$dark$TripAdviceAttribute$[EventKey.CURRENT_LATITUDE.ordinal()] = 3;
    $SwitchMap$dark$TripAdviceAttribute$[EventKey.CURRENT_LONGITUDE.ordinal()] = 4;
  }
}
