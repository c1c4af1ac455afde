package dark;

// Ordinal lookup tables for switches over Country.
public final class OrderTypeSwitchMap {
    /**
     * Maps each Country ordinal to a case index 1 to 4. Any other constant stays 0 and falls to
     * the default branch. The length follows Country.values(), so added constants need no resize.
     */
    public static final int[] $SwitchMap$dark$Country = new int[Country.values().length];
    public static final int[] $SwitchMap$dark$Country$;

    static {
        $SwitchMap$dark$Country[Country.INDONESIA.ordinal()] = 1;
        $SwitchMap$dark$Country[Country.SINGAPORE.ordinal()] = 2;
        $SwitchMap$dark$Country[Country.THAILAND.ordinal()] = 3;
        $SwitchMap$dark$Country[Country.VIETNAM.ordinal()] = 4;
        // A second, identical table for a separate switch over Country.
        $SwitchMap$dark$Country$ = new int[Country.values().length];
        $SwitchMap$dark$Country$[Country.INDONESIA.ordinal()] = 1;
        $SwitchMap$dark$Country$[Country.SINGAPORE.ordinal()] = 2;
        $SwitchMap$dark$Country$[Country.THAILAND.ordinal()] = 3;
        $SwitchMap$dark$Country$[Country.VIETNAM.ordinal()] = 4;
    }
}
