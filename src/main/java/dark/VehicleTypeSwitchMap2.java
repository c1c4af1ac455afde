package dark;

public final class VehicleTypeSwitchMap2 {
    /**
     * Maps enum ordinals to switch case numbers. Constants not listed stay 0, which selects the
     * default branch.
     */
    public static final int[] $SwitchMap$dark$VehicleType = new int[VehicleType.values().length];

    static {
        $SwitchMap$dark$VehicleType[VehicleType.BIKE.ordinal()] = 1;
        $SwitchMap$dark$VehicleType[VehicleType.CAR.ordinal()] = 2;
    }
}
