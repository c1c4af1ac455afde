package dark;

// Maps VehicleType2 ordinals to the case indices of a switch over VehicleType.
public final class VehicleTypeOrdinalMap {
    /**
     * Types not set below keep the default 0, which matches no case index.
     */
    public static final int[] $SwitchMap$dark$VehicleType = new int[VehicleType2.values().length];

    static {
        $SwitchMap$dark$VehicleType[VehicleType2.BIKE.ordinal()] = 1;
        $SwitchMap$dark$VehicleType[VehicleType2.CAR.ordinal()] = 2;
        $SwitchMap$dark$VehicleType[VehicleType2.KILAT_BIKE.ordinal()] = 3;
    }
}
