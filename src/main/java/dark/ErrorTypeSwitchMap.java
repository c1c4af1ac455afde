/*
 * Two lookup tables indexed by NetworkErrorType ordinal: the first marks UNKNOWN_ERROR as 1, the
 * second marks NO_NETWORK_ERROR as 1, and every other entry stays 0.
 */
package dark;

public final class ErrorTypeSwitchMap {
    public static final int[] $SwitchMap$dark$ErrorType = new int[NetworkErrorType.values().length];

    public static final int[] $SwitchMap$dark$ErrorType$ = new int[NetworkErrorType.values().length];

    static {
        $SwitchMap$dark$ErrorType[NetworkErrorType.UNKNOWN_ERROR.ordinal()] = 1;
        $SwitchMap$dark$ErrorType$[NetworkErrorType.NO_NETWORK_ERROR.ordinal()] = 1;
    }
}
