package dark;

/**
 * Maps each VehicleType ordinal to a case number from 1 to 5. Every other vehicle type keeps 0,
 * which matches none of them.
 */
public final class VehicleTypeSwitchMap {
    public static final int[] $SwitchMap$dark$VehicleType;

    static {
        int[] iArr = new int[VehicleType.values().length];
        $SwitchMap$dark$VehicleType = iArr;
        iArr[VehicleType.BIKE.ordinal()] = 1;
        $SwitchMap$dark$VehicleType[VehicleType.BIRD.ordinal()] = 2;
        $SwitchMap$dark$VehicleType[VehicleType.KILAT_BIKE.ordinal()] = 3;
        $SwitchMap$dark$VehicleType[VehicleType.CAR.ordinal()] = 4;
        $SwitchMap$dark$VehicleType[VehicleType.SGCAR.ordinal()] = 5;
    }
}
