package dark;

/**
 * Maps the option constants to their switch case indices.
 */
public final class OptionSwitchMap {
    /**
     * Indexed by ordinal. Constants not set in the block below stay 0 and match no case.
     */
    public static final int[] $SwitchMap$dark$ConfirmOption = new int[SelectedOption.values().length];

    static {
        $SwitchMap$dark$ConfirmOption[SelectedOption.OPTION_YES.ordinal()] = 1;
        $SwitchMap$dark$ConfirmOption[SelectedOption.OPTION_NO.ordinal()] = 2;
    }
}
