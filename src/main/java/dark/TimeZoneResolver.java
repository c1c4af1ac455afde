/*
 * Picks the TimeZone for a CountryRegion. forCountry chooses between two private mappings, and
 * with the comparison false it returns legacyZone's answer. That mapping gives INDO_CHINA_TIME for
 * INDONESIA and SINGAPORE, and UTC for THAILAND and VIETNAM.
 */
package dark;

import java.util.TimeZone;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class TimeZoneResolver {
   public static final TimeZoneResolver INSTANCE = new TimeZoneResolver();

   public static final TimeZone forCountry(CountryRegion countryRegion) {
      TimeZone timezone;
      // Constant comparison, always false in this build.
      if (Intrinsics.areEqual("car", "partner")) {
         timezone = INSTANCE.indoChinaZone(countryRegion);
      } else {
         timezone = INSTANCE.legacyZone(countryRegion);
      }

      return timezone;
   }

   private final TimeZone legacyZone(CountryRegion countryRegion) {
      TimeZone timezone;
      switch(countryRegion) {
      case INDONESIA:
      case SINGAPORE:
         timezone = TimeZoneRegion.INDO_CHINA_TIME.getTimeZone();
         break;
      case THAILAND:
      case VIETNAM:
         // TimeZone.getTimeZone falls back to GMT for unknown IDs, but "UTC" is a standard ID, so
         // this returns the UTC zone.
         timezone = TimeZone.getTimeZone("UTC");
         Intrinsics.checkExpressionValueIsNotNull(timezone, "TimeZone.getTimeZone(\"UTC\")");
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }

      return timezone;
   }

   private final TimeZone indoChinaZone(CountryRegion countryRegion) {
      // This mapping sends all four regions to INDO_CHINA_TIME.
      switch(countryRegion) {
      case INDONESIA:
      case SINGAPORE:
      case THAILAND:
      case VIETNAM:
         return TimeZoneRegion.INDO_CHINA_TIME.getTimeZone();
      default:
         throw new NoWhenBranchMatchedException();
      }
   }

   private TimeZoneResolver() {
   }
}
