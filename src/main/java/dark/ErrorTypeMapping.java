/*
 * Maps ErrorType2 ordinals to case numbers: no-network gives 1, internal server error gives 2, and
 * any other constant stays 0.
 */
package dark;

public final class ErrorTypeMapping {
    public static final int[] $SwitchMap$dark$ErrorType = new int[ErrorType2.values().length];

    static {
        $SwitchMap$dark$ErrorType[ErrorType2.NO_NETWORK_ERROR.ordinal()] = 1;
        $SwitchMap$dark$ErrorType[ErrorType2.INTERNAL_SERVER_ERROR.ordinal()] = 2;
    }
}
