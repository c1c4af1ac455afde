/*
 * Switch tables mapping OrderStatus ordinals (EXPIRED 1, CANCELLED 2, COMPLETED 3) and
 * AssociationType ordinals to case numbers; any constant not listed reads 0.
 */
package dark;

public final class StatusSwitchMaps {
   public static final int[] $SwitchMap$dark$BookingEntry$Status = new int[OrderStatusTracker.OrderStatus.values().length];
   public static final int[] $SwitchMap$dark$CardType;

   static {
      $SwitchMap$dark$BookingEntry$Status[OrderStatusTracker.OrderStatus.EXPIRED.ordinal()] = 1;
      $SwitchMap$dark$BookingEntry$Status[OrderStatusTracker.OrderStatus.CANCELLED.ordinal()] = 2;
      $SwitchMap$dark$BookingEntry$Status[OrderStatusTracker.OrderStatus.COMPLETED.ordinal()] = 3;
      $SwitchMap$dark$CardType = new int[AssociationType.values().length];
      // TAXI_ASSOCIATION is the only AssociationType given a case.
      $SwitchMap$dark$CardType[AssociationType.TAXI_ASSOCIATION.ordinal()] = 1;
   }
}
