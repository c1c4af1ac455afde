/*
 * Lookup table from CountryRegion ordinal to case numbers 1 to 3 for three regions; every other
 * region stays 0.
 */
package dark;

public final class CountrySwitchMap2 {
    public static final int[] $SwitchMap$dark$Country = new int[CountryRegion.values().length];

    static {
        $SwitchMap$dark$Country[CountryRegion.SINGAPORE.ordinal()] = 1;
        $SwitchMap$dark$Country[CountryRegion.VIETNAM.ordinal()] = 2;
        $SwitchMap$dark$Country[CountryRegion.THAILAND.ordinal()] = 3;
    }
}
