package dark;

// Maps LegacyVehicleType ordinals to the case indices of a switch over VehicleType.
public final class VehicleTypeOrdinalMap {
    /**
     * Types not set below keep the default 0, which matches no case index.
     */
    public static final int[] $SwitchMap$dark$VehicleType = new int[LegacyVehicleType.values().length];

    static {
        $SwitchMap$dark$VehicleType[LegacyVehicleType.BIKE.ordinal()] = 1;
        $SwitchMap$dark$VehicleType[LegacyVehicleType.CAR.ordinal()] = 2;
        $SwitchMap$dark$VehicleType[LegacyVehicleType.KILAT_BIKE.ordinal()] = 3;
    }
}
