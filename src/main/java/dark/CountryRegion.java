/*
 * Four regions plus a mapper that turns a CountryCode into a region. fromCode forwards to the
 * single shared Companion mapper, whose switch pairs SG with SINGAPORE, VN with VIETNAM, ID with
 * INDONESIA and TH with THAILAND.
 */
package dark;

import com.obvaria.driver.ulysses.driver.CountryCode;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum CountryRegion {
   INDONESIA,
   VIETNAM,
   THAILAND,
   SINGAPORE;

   /**
    * The marker argument is ignored, because the public constructor just calls the private one.
    */
   public static final CountryRegion.CountryCodeMapper Companion = new CountryRegion.CountryCodeMapper((DefaultConstructorMarker)null);

   public static final CountryRegion fromCode(CountryCode countryCode) {
      return Companion.fromCountryCode(countryCode);
   }

   public static final class CountryCodeMapper {
      public final CountryRegion fromCountryCode(CountryCode code) {
         CountryRegion region;
         switch(code) {
         case SG:
            region = CountryRegion.SINGAPORE;
            break;
         case VN:
            region = CountryRegion.VIETNAM;
            break;
         case ID:
            region = CountryRegion.INDONESIA;
            break;
         case TH:
            region = CountryRegion.THAILAND;
            break;
         // Any other CountryCode throws NoWhenBranchMatchedException instead of returning null. A
         // null code fails earlier, with a NullPointerException from the switch.
         default:
            throw new NoWhenBranchMatchedException();
         }

         return region;
      }

      private CountryCodeMapper() {
         super();
      }

      public CountryCodeMapper(DefaultConstructorMarker marker) {
         this();
      }
   }
}
