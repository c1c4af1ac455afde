/*
 * Holds two identical tables that map each GeofenceType ordinal to a case number, PICKUP to 1 and
 * DROPOFF to 2, filled once when the class loads.
 */
package dark;

// Ordinal lookup tables for switches over GeofenceType.
public final class GeofenceTypeSwitchMapCopy {
   public static final int[] $SwitchMap$dark$GeofenceType = new int[GeofenceType.values().length];
   /**
    * Assigned in the static block after the first table is filled, not at its declaration.
    */
   public static final int[] $SwitchMap$dark$GeofenceType$;

   static {
      $SwitchMap$dark$GeofenceType[GeofenceType.PICKUP.ordinal()] = 1;
      $SwitchMap$dark$GeofenceType[GeofenceType.DROPOFF.ordinal()] = 2;
      $SwitchMap$dark$GeofenceType$ = new int[GeofenceType.values().length];
      $SwitchMap$dark$GeofenceType$[GeofenceType.PICKUP.ordinal()] = 1;
      $SwitchMap$dark$GeofenceType$[GeofenceType.DROPOFF.ordinal()] = 2;
   }
}
