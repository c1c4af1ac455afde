package dark;

public final class ErrorTypeSwitchMap {
    /**
     * Holds one switch case per ErrorType ordinal. Only UNKNOWN_ERROR is case 1; every other
     * constant stays 0.
     */
    public static final int[] $SwitchMap$dark$ErrorType = new int[ErrorType.values().length];

    static {
        $SwitchMap$dark$ErrorType[ErrorType.UNKNOWN_ERROR.ordinal()] = 1;
    }
}
