/*
 * Parses time strings into epoch millis. The pattern is chosen by VehicleCategory, and the parse
 * zone comes from VehicleTypeHelper.
 */
package dark;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class DgDateFormatter {
   private final VehicleTypeHelper vehicleTypeHelper;

   /**
    * BIKE, CAR, KILAT and GO_BOX use an ISO-style pattern with milliseconds and a numeric offset.
    * SHOPPING and COURIER use a spelled-out month with a 12-hour clock. Any other value throws.
    */
   public final String getDatePattern(VehicleCategory category) {
      String format;
      switch(category) {
      case BIKE:
      case CAR:
      case KILAT:
      case GO_BOX:
         format = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
         break;
      case SHOPPING:
      case COURIER:
         format = "MMM dd, yyyy hh:mm:ss a";
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }

      return format;
   }

   /**
    * Returns null when the text does not match. The helper's zone matters only for the SHOPPING
    * and COURIER pattern, because the other pattern reads its own offset from the string.
    * Locale.ENGLISH makes month names and AM/PM parse as English.
    */
   public final Long parseTime(String time, VehicleCategory category) {
      Long result = null;

      try {
         SimpleDateFormat simpleDateFormat = new SimpleDateFormat(this.getDatePattern(category), Locale.ENGLISH);
         simpleDateFormat.setTimeZone(this.vehicleTypeHelper.getTimeZone());
         Date date = simpleDateFormat.parse(time);
         Intrinsics.checkExpressionValueIsNotNull(date, "SimpleDateFormat(getBook…            }.parse(time)");
         result = date.getTime();
      } catch (ParseException e) {
      }

      return result;
   }

   public DgDateFormatter(VehicleTypeHelper vehicleTypeHelper) {
      this.vehicleTypeHelper = vehicleTypeHelper;
   }
}
