package dark;

public final class StatusSwitchMaps {
   public static final int[] $SwitchMap$dark$BookingEntry$Status = new int[BookingEntry.Status.values().length];
   public static final int[] $SwitchMap$dark$CardType;

   static {
      $SwitchMap$dark$BookingEntry$Status[BookingEntry.Status.EXPIRED.ordinal()] = 1;
      $SwitchMap$dark$BookingEntry$Status[BookingEntry.Status.CANCELLED.ordinal()] = 2;
      $SwitchMap$dark$BookingEntry$Status[BookingEntry.Status.COMPLETED.ordinal()] = 3;
      $SwitchMap$dark$CardType = new int[CardType.values().length];
      $SwitchMap$dark$CardType[CardType.TAXI_ASSOCIATION.ordinal()] = 1;
   }
}
