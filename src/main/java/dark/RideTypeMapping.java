package dark;

/**
 * Ordinal lookup table for switches over {@link VehicleType}
 */
public final class RideTypeMapping {
    /**
     * The array is sized from VehicleType.values(), so every ordinal is a valid index. Types not
     * set below keep 0, which matches no case.
     */
    public static final int[] $SwitchMap$dark$VehicleType = new int[VehicleType.values().length];

    static {
        $SwitchMap$dark$VehicleType[VehicleType.BIKE.ordinal()] = 1;
        $SwitchMap$dark$VehicleType[VehicleType.CAR.ordinal()] = 2;
        $SwitchMap$dark$VehicleType[VehicleType.SGCAR.ordinal()] = 3;
        $SwitchMap$dark$VehicleType[VehicleType.KILAT_BIKE.ordinal()] = 4;
        $SwitchMap$dark$VehicleType[VehicleType.BIRD.ordinal()] = 5;
    }

    public RideTypeMapping() {
    }
}
