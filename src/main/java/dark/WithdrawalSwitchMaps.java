/*
 * Three WithdrawalType tables with identical contents and one KeyType table, each indexed by
 * ordinal and filled once in the static initializer.
 */
package dark;

// Ordinal lookup tables used by switch statements over WithdrawalType and KeyType.
public final class WithdrawalSwitchMaps {
    /**
     * Each table maps an enum constant's ordinal to a case number starting at 1; a constant left
     * unlisted keeps 0, which matches no case and so falls through to the default branch.
     */
    public static final int[] $SwitchMap$dark$WithdrawalType = new int[WithdrawalType.values().length];
    public static final int[] $SwitchMap$dark$WithdrawalType$;
    public static final int[] $SwitchMap$dark$KeypadKey;
    public static final int[] $SwitchMap$dark$WithdrawalType$$;

    static {
        // Case numbers follow declaration order: BANK gets 1, GOPAY 2 and CUSTOMER_TOP_UP 3, so
        // with BANK at ordinal 0 the table reads {1, 2, 3}.
        $SwitchMap$dark$WithdrawalType[WithdrawalType.BANK.ordinal()] = 1;
        $SwitchMap$dark$WithdrawalType[WithdrawalType.GOPAY.ordinal()] = 2;
        $SwitchMap$dark$WithdrawalType[WithdrawalType.CUSTOMER_TOP_UP.ordinal()] = 3;
        $SwitchMap$dark$WithdrawalType$ = new int[WithdrawalType.values().length];
        $SwitchMap$dark$WithdrawalType$[WithdrawalType.BANK.ordinal()] = 1;
        $SwitchMap$dark$WithdrawalType$[WithdrawalType.GOPAY.ordinal()] = 2;
        $SwitchMap$dark$WithdrawalType$[WithdrawalType.CUSTOMER_TOP_UP.ordinal()] = 3;
        $SwitchMap$dark$KeypadKey = new int[KeyType.values().length];
        // Only KEY_DELETE gets a number, so every other KeyType reads 0.
        $SwitchMap$dark$KeypadKey[KeyType.KEY_DELETE.ordinal()] = 1;
        $SwitchMap$dark$WithdrawalType$$ = new int[WithdrawalType.values().length];
        $SwitchMap$dark$WithdrawalType$$[WithdrawalType.BANK.ordinal()] = 1;
        $SwitchMap$dark$WithdrawalType$$[WithdrawalType.GOPAY.ordinal()] = 2;
        $SwitchMap$dark$WithdrawalType$$[WithdrawalType.CUSTOMER_TOP_UP.ordinal()] = 3;
    }
}
