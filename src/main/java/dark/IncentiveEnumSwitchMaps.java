/*
 * Maps each enum constant's ordinal to a small case number that switch statements use. Entries
 * that are never assigned keep Java's default of 0, so those constants match no numbered case.
 * Each table is sized from values().length, so every constant has a slot and no lookup goes out of
 * bounds.
 */
package dark;

public final class IncentiveEnumSwitchMaps {
    /**
     * UNACHIEVED and COMPLETED are left at 0 here.
     */
    public static final int[] $SwitchMap$dark$TierStatus = new int[TierStatus.values().length];
    public static final int[] $SwitchMap$dark$BonusType;
    public static final int[] $SwitchMap$dark$IncentiveMetric;
    public static final int[] $SwitchMap$dark$IncentiveMetric$;

    static {
        $SwitchMap$dark$TierStatus[TierStatus.IN_PROGRESS.ordinal()] = 1;
        $SwitchMap$dark$TierStatus[TierStatus.ACHIEVED.ordinal()] = 2;
        $SwitchMap$dark$BonusType = new int[BonusType.values().length];
        $SwitchMap$dark$BonusType[BonusType.INCOME_GUARANTEE.ordinal()] = 1;
        $SwitchMap$dark$IncentiveMetric = new int[IncentiveMetric.values().length];
        $SwitchMap$dark$IncentiveMetric[IncentiveMetric.POINTS.ordinal()] = 1;
        $SwitchMap$dark$IncentiveMetric[IncentiveMetric.BOOKINGS.ordinal()] = 2;
        // Holds the same entries as the table above: POINTS maps to 1 and BOOKINGS to 2 in both.
        $SwitchMap$dark$IncentiveMetric$ = new int[IncentiveMetric.values().length];
        $SwitchMap$dark$IncentiveMetric$[IncentiveMetric.POINTS.ordinal()] = 1;
        $SwitchMap$dark$IncentiveMetric$[IncentiveMetric.BOOKINGS.ordinal()] = 2;
    }
}
