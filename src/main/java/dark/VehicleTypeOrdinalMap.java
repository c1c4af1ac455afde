package dark;

// Maps VehicleType ordinals to the case indices of a switch over VehicleType.
public final class VehicleTypeOrdinalMap {
    /**
     * Types not set below keep the default 0, which matches no case index.
     */
    public static final int[] $SwitchMap$dark$VehicleType = new int[VehicleType.values().length];

    static {
        $SwitchMap$dark$VehicleType[VehicleType.BIKE.ordinal()] = 1;
        $SwitchMap$dark$VehicleType[VehicleType.CAR.ordinal()] = 2;
        $SwitchMap$dark$VehicleType[VehicleType.KILAT_BIKE.ordinal()] = 3;
    }
}
