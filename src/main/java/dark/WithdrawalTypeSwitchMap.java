/*
 * Two WithdrawalType ordinal tables with the same contents, filled in the static initializer.
 */
package dark;

// Ordinal lookup tables used by switch statements over WithdrawalType.
public final class WithdrawalTypeSwitchMap {
    /**
     * Indexed by ordinal, BANK yields 1, GOPAY 2 and CUSTOMER_TOP_UP 3; a constant missing from
     * the table would read 0 and match no case.
     */
    public static final int[] $SwitchMap$dark$WithdrawalType = new int[WithdrawalType.values().length];
    public static final int[] $SwitchMap$dark$WithdrawalType$;

    static {
        $SwitchMap$dark$WithdrawalType[WithdrawalType.BANK.ordinal()] = 1;
        $SwitchMap$dark$WithdrawalType[WithdrawalType.GOPAY.ordinal()] = 2;
        $SwitchMap$dark$WithdrawalType[WithdrawalType.CUSTOMER_TOP_UP.ordinal()] = 3;
        $SwitchMap$dark$WithdrawalType$ = new int[WithdrawalType.values().length];
        $SwitchMap$dark$WithdrawalType$[WithdrawalType.BANK.ordinal()] = 1;
        $SwitchMap$dark$WithdrawalType$[WithdrawalType.GOPAY.ordinal()] = 2;
        $SwitchMap$dark$WithdrawalType$[WithdrawalType.CUSTOMER_TOP_UP.ordinal()] = 3;
    }
}
