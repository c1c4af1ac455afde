package dark;

/**
 * Ordinal lookup table for switches over {@link VehicleType}
 */
public final class RideTypeMapping {
    /**
     * The array is sized from VehicleType2.values(), so every ordinal is a valid index. Types not
     * set below keep 0, which matches no case.
     */
    public static final int[] $SwitchMap$dark$VehicleType = new int[VehicleType2.values().length];

    static {
        $SwitchMap$dark$VehicleType[VehicleType2.BIKE.ordinal()] = 1;
        $SwitchMap$dark$VehicleType[VehicleType2.CAR.ordinal()] = 2;
        $SwitchMap$dark$VehicleType[VehicleType2.SGCAR.ordinal()] = 3;
        $SwitchMap$dark$VehicleType[VehicleType2.KILAT_BIKE.ordinal()] = 4;
        $SwitchMap$dark$VehicleType[VehicleType2.BIRD.ordinal()] = 5;
    }

    public RideTypeMapping() {
    }
}
