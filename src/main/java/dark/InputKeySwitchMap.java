package dark;

// Ordinal lookup table for switches over KeyType.
public final class InputKeySwitchMap {
    /**
     * Only KEY_DELETE gets a non-zero entry (1). Every other key stays 0 and so falls to the
     * default branch.
     */
    public static final int[] $SwitchMap$dark$KeyType = new int[KeyType.values().length];

    static {
        $SwitchMap$dark$KeyType[KeyType.KEY_DELETE.ordinal()] = 1;
    }
}
