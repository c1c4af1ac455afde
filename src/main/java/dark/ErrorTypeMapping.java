/*
 * Maps each NetworkErrorType ordinal to a case number: 1 for NO_NETWORK_ERROR, 2 for
 * INTERNAL_SERVER_ERROR, and the int default 0 for every other constant.
 */
package dark;

public final class ErrorTypeMapping {
    public static final int[] $SwitchMap$dark$ErrorType = new int[NetworkErrorType.values().length];

    static {
        $SwitchMap$dark$ErrorType[NetworkErrorType.NO_NETWORK_ERROR.ordinal()] = 1;
        $SwitchMap$dark$ErrorType[NetworkErrorType.INTERNAL_SERVER_ERROR.ordinal()] = 2;
    }
}
