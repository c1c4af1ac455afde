package dark;

// Ordinal lookup table for switches over GeofenceType.
public final class GeofenceTypeSwitchMap {
   public static final int[] $SwitchMap$dark$GeofenceType = new int[GeofenceType.values().length];

   static {
      $SwitchMap$dark$GeofenceType[GeofenceType.PICKUP.ordinal()] = 1;
      $SwitchMap$dark$GeofenceType[GeofenceType.DROPOFF.ordinal()] = 2;
   }
}
