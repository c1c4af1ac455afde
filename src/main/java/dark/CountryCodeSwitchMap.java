/*
 * Provides two lookup tables that turn a CountryCode ordinal into a small fixed case number.
 * Switch statements over the enum can use these numbers, so they do not depend on the enum's
 * declaration order.
 */
package dark;

import com.obvaria.driver.ulysses.driver.CountryCode;

// $FF: synthetic class
public final class CountryCodeSwitchMap {
   // $FF: synthetic field
   public static final int[] $SwitchMap$com$gojek$driver$ulysses$driver$CountryCode = new int[CountryCode.values().length];
   // $FF: synthetic field
   public static final int[] $SwitchMap$com$gojek$driver$ulysses$driver$CountryCode$;

   static {
      // ID, VN, TH and SG map to 1, 2, 3 and 4 in that order. Any other constant keeps 0, which
      // matches no case label and so reaches a switch's default branch.
      $SwitchMap$com$gojek$driver$ulysses$driver$CountryCode[CountryCode.ID.ordinal()] = 1;
      $SwitchMap$com$gojek$driver$ulysses$driver$CountryCode[CountryCode.VN.ordinal()] = 2;
      $SwitchMap$com$gojek$driver$ulysses$driver$CountryCode[CountryCode.TH.ordinal()] = 3;
      $SwitchMap$com$gojek$driver$ulysses$driver$CountryCode[CountryCode.SG.ordinal()] = 4;
      // The second table is allocated here and receives the same four values as the first.
      $SwitchMap$com$gojek$driver$ulysses$driver$CountryCode$ = new int[CountryCode.values().length];
      $SwitchMap$com$gojek$driver$ulysses$driver$CountryCode$[CountryCode.ID.ordinal()] = 1;
      $SwitchMap$com$gojek$driver$ulysses$driver$CountryCode$[CountryCode.VN.ordinal()] = 2;
      $SwitchMap$com$gojek$driver$ulysses$driver$CountryCode$[CountryCode.TH.ordinal()] = 3;
      $SwitchMap$com$gojek$driver$ulysses$driver$CountryCode$[CountryCode.SG.ordinal()] = 4;
   }
}
