package dark;

/**
 * Maps each VehicleType2 ordinal to a case number from 1 to 5. Every other vehicle type keeps 0,
 * which matches none of them.
 */
public final class VehicleTypeSwitchMap {
    public static final int[] $SwitchMap$dark$VehicleType;

    static {
        int[] iArr = new int[VehicleType2.values().length];
        $SwitchMap$dark$VehicleType = iArr;
        iArr[VehicleType2.BIKE.ordinal()] = 1;
        $SwitchMap$dark$VehicleType[VehicleType2.BIRD.ordinal()] = 2;
        $SwitchMap$dark$VehicleType[VehicleType2.KILAT_BIKE.ordinal()] = 3;
        $SwitchMap$dark$VehicleType[VehicleType2.CAR.ordinal()] = 4;
        $SwitchMap$dark$VehicleType[VehicleType2.SGCAR.ordinal()] = 5;
    }
}
