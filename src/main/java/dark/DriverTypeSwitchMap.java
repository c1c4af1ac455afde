/*
 * Maps each DriverType ordinal to a small switch index, BIKE to 1 and CAR to 2, with every other
 * ordinal left at 0.
 */
package dark;

public final class DriverTypeSwitchMap {
    public static final int[] $SwitchMap$dark$DriverType;

    static {
        int[] iArr = new int[DriverType.values().length];
        $SwitchMap$dark$DriverType = iArr;
        iArr[DriverType.BIKE.ordinal()] = 1;
        $SwitchMap$dark$DriverType[DriverType.CAR.ordinal()] = 2;
    }
}
