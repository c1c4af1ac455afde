/*
 * Holds two lookup tables, indexed by CountryRegion ordinal, that give each of four regions a case
 * number from 1 to 4.
 */
package dark;

public final class CountrySwitchMap {
  public static final int[] $SwitchMap$dark$CountryRegion = new int[CountryRegion.values().length];
  /**
   * Filled in the static block with the same four entries as the first array; any region not
   * listed keeps the default 0.
   */
  public static final int[] $SwitchMap$dark$CountryRegion$;

  static {
    $SwitchMap$dark$CountryRegion[CountryRegion.INDONESIA.ordinal()] = 1;
    $SwitchMap$dark$CountryRegion[CountryRegion.SINGAPORE.ordinal()] = 2;
    $SwitchMap$dark$CountryRegion[CountryRegion.THAILAND.ordinal()] = 3;
    $SwitchMap$dark$CountryRegion[CountryRegion.VIETNAM.ordinal()] = 4;
    $SwitchMap$dark$CountryRegion$ = new int[CountryRegion.values().length];
    $SwitchMap$dark$CountryRegion$[CountryRegion.INDONESIA.ordinal()] = 1;
    $SwitchMap$dark$CountryRegion$[CountryRegion.SINGAPORE.ordinal()] = 2;
    $SwitchMap$dark$CountryRegion$[CountryRegion.THAILAND.ordinal()] = 3;
    $SwitchMap$dark$CountryRegion$[CountryRegion.VIETNAM.ordinal()] = 4;
  }
}
