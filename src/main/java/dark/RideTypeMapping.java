package dark;

/**
 * Ordinal lookup table for switches over {@link VehicleType}
 */
public final class RideTypeMapping {
    /**
     * The array is sized from LegacyVehicleType.values(), so every ordinal is a valid index. Types not
     * set below keep 0, which matches no case.
     */
    public static final int[] $SwitchMap$dark$VehicleType = new int[LegacyVehicleType.values().length];

    static {
        $SwitchMap$dark$VehicleType[LegacyVehicleType.BIKE.ordinal()] = 1;
        $SwitchMap$dark$VehicleType[LegacyVehicleType.CAR.ordinal()] = 2;
        $SwitchMap$dark$VehicleType[LegacyVehicleType.SGCAR.ordinal()] = 3;
        $SwitchMap$dark$VehicleType[LegacyVehicleType.KILAT_BIKE.ordinal()] = 4;
        $SwitchMap$dark$VehicleType[LegacyVehicleType.BIRD.ordinal()] = 5;
    }

    public RideTypeMapping() {
    }
}
