package dark;

// Ordinal lookup tables for switches over CountryRegion.
public final class OrderTypeSwitchMap {
    /**
     * Maps each Country ordinal to a case index 1 to 4. Any other constant stays 0 and falls to
     * the default branch. The length follows CountryRegion.values(), so added constants need no resize.
     */
    public static final int[] $SwitchMap$dark$Country = new int[CountryRegion.values().length];
    public static final int[] $SwitchMap$dark$Country$;

    static {
        $SwitchMap$dark$Country[CountryRegion.INDONESIA.ordinal()] = 1;
        $SwitchMap$dark$Country[CountryRegion.SINGAPORE.ordinal()] = 2;
        $SwitchMap$dark$Country[CountryRegion.THAILAND.ordinal()] = 3;
        $SwitchMap$dark$Country[CountryRegion.VIETNAM.ordinal()] = 4;
        // A second, identical table for a separate switch over CountryRegion.
        $SwitchMap$dark$Country$ = new int[CountryRegion.values().length];
        $SwitchMap$dark$Country$[CountryRegion.INDONESIA.ordinal()] = 1;
        $SwitchMap$dark$Country$[CountryRegion.SINGAPORE.ordinal()] = 2;
        $SwitchMap$dark$Country$[CountryRegion.THAILAND.ordinal()] = 3;
        $SwitchMap$dark$Country$[CountryRegion.VIETNAM.ordinal()] = 4;
    }
}
