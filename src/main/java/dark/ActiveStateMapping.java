package dark;

// Lookup table from ActiveState.Status ordinals to switch case labels.
public final class ActiveStateMapping {
    /**
     * Any status other than ACTIVE or INACTIVE keeps 0 and falls to the switch default.
     */
    public static final int[] $SwitchMap$dark$ActiveState$Status = new int[ActiveState.Status.values().length];

    static {
        $SwitchMap$dark$ActiveState$Status[ActiveState.Status.ACTIVE.ordinal()] = 1;
        $SwitchMap$dark$ActiveState$Status[ActiveState.Status.INACTIVE.ordinal()] = 2;
    }
}
