package dark;

/**
 * Maps each LegacyVehicleType ordinal to a case number from 1 to 5. Every other vehicle type keeps 0,
 * which matches none of them.
 */
public final class VehicleTypeSwitchMap {
    public static final int[] $SwitchMap$dark$VehicleType;

    static {
        int[] iArr = new int[LegacyVehicleType.values().length];
        $SwitchMap$dark$VehicleType = iArr;
        iArr[LegacyVehicleType.BIKE.ordinal()] = 1;
        $SwitchMap$dark$VehicleType[LegacyVehicleType.BIRD.ordinal()] = 2;
        $SwitchMap$dark$VehicleType[LegacyVehicleType.KILAT_BIKE.ordinal()] = 3;
        $SwitchMap$dark$VehicleType[LegacyVehicleType.CAR.ordinal()] = 4;
        $SwitchMap$dark$VehicleType[LegacyVehicleType.SGCAR.ordinal()] = 5;
    }
}
