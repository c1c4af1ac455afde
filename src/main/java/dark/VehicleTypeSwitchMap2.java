/*
 * Maps VehicleKind ordinals to case numbers: BIKE is 1, CAR is 2, and all others are 0.
 */
package dark;

public final class VehicleTypeSwitchMap2 {
    public static final int[] $SwitchMap$dark$VehicleType = new int[VehicleKind.values().length];

    static {
        $SwitchMap$dark$VehicleType[VehicleKind.BIKE.ordinal()] = 1;
        $SwitchMap$dark$VehicleType[VehicleKind.CAR.ordinal()] = 2;
    }
}
