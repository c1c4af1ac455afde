package dark;

/**
 * Maps [ErrorType] ordinals to switch branch indexes.
 */
public final class ErrorTypeSwitchMap {
    /**
     * Indexed by ordinal: NO_NETWORK_ERROR maps to 1, and every other constant stays 0.
     */
    public static final int[] $SwitchMap$dark$ErrorType = new int[ErrorType.values().length];

    static {
        $SwitchMap$dark$ErrorType[ErrorType.NO_NETWORK_ERROR.ordinal()] = 1;
    }
}
