/*
 * Holds one process-wide CountryCode in a static field that must be set before it is read. It also
 * maps that code to a CountryRegion on request.
 */
package dark;

import com.obvaria.driver.ulysses.driver.CountryCode;
import kotlin.jvm.internal.Intrinsics;

public final class CountryCodeHolder {
   private static CountryCode countryCode;
   public static final CountryCodeHolder INSTANCE = new CountryCodeHolder();

   public static final void setCountryCode(CountryCode code) {
      countryCode = code;
   }

   public static final CountryCode getCountryCode() {
      CountryCode code = countryCode;
      // Reading before setCountryCode has been called throws, rather than returning null.
      if (code == null) {
         Intrinsics.throwUninitializedPropertyAccessException("countryCode");
      }

      return code;
   }

   /**
    * Applies the same uninitialized guard as getCountryCode, then hands the mapping to
    * CountryRegion's companion.
    */
   public final CountryRegion getRegion() {
      CountryRegion.CountryCodeMapper mapper = CountryRegion.Companion;
      CountryCode code = countryCode;
      if (code == null) {
         Intrinsics.throwUninitializedPropertyAccessException("countryCode");
      }

      return mapper.fromCountryCode(code);
   }

   private CountryCodeHolder() {
   }
}
