/*
 * Maps VehicleKind ordinals to switch case numbers: BIKE to 1, CAR to 2, and any other kind to 0.
 */
package dark;

public final class VehicleTypeSwitchMap4 {
    public static final int[] $SwitchMap$dark$VehicleType = new int[VehicleKind.values().length];

    static {
        $SwitchMap$dark$VehicleType[VehicleKind.BIKE.ordinal()] = 1;
        $SwitchMap$dark$VehicleType[VehicleKind.CAR.ordinal()] = 2;
    }
}
