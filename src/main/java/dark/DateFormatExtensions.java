/*
 * Static helpers that turn date strings into Date values or epoch millis and back, mostly through
 * a new SimpleDateFormat built with the locale from LocaleManager or with Locale.US. parseDate and
 * convertDate return null or "" on bad input instead of throwing, and convertDate also reports the
 * failure to Crashlytics. reformatDate instead rethrows any failure unchecked through sneakyThrow.
 * The $default methods fill omitted arguments from a bit mask and then delegate to the full
 * method.
 */
package dark;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.joda.time.DateTime;

public final class DateFormatExtensions {
   public static final long parseMillis(String $this$parseMillis) {
      // Surrounding whitespace is trimmed before Joda parses the text as an ISO date-time, so
      // malformed text throws rather than returning a fallback.
      return DateTime.parse(StringsKt.trim((CharSequence)$this$parseMillis).toString()).toDateTime().getMillis();
   }

   public static final String formatDate(Date $this$formatDate, String dateFormat) {
      // A fresh formatter per call means no SimpleDateFormat instance, which is not thread-safe,
      // is shared between callers.
      SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, LocaleManager.INSTANCE.loadLocale());
      String formatted = simpleDateFormat.format($this$formatDate);
      Intrinsics.checkExpressionValueIsNotNull(formatted, "simpleDateFormat.format(date)");
      return formatted;
   }

   public static final Date parseDate(String $this$parseDate, String dateFormat) {
      // Null is the result both when StringUtils3.isEmpty reports the input empty and when parsing
      // throws ParseException. SimpleDateFormat.parse(String) may stop before the end of the text,
      // so trailing characters after a valid date do not cause a failure.
      Date parsed = (Date)null;

      try {
         SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, LocaleManager.INSTANCE.loadLocale());
         if (!StringUtils3.isEmpty($this$parseDate)) {
            parsed = simpleDateFormat.parse($this$parseDate);
         }
      } catch (ParseException e) {
      }

      return parsed;
   }

   public static final String currentDateTime() {
      // The fixed pattern with Locale.US yields ASCII digits whatever the user's locale is; the
      // time is taken in the device's default zone.
      SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
      Calendar calendar = Calendar.getInstance();
      Intrinsics.checkExpressionValueIsNotNull(calendar, "Calendar.getInstance()");
      String formatted = simpleDateFormat.format(calendar.getTime());
      Intrinsics.checkExpressionValueIsNotNull(formatted, "SimpleDateFormat(\"yyyy-M…endar.getInstance().time)");
      return formatted;
   }

   // $FF: synthetic method
   public static String convertDate$default(String date, String expectedDateFormat, String desiredDateFormat, Locale locale, Locale desiredLocale, String timeZone, int mask, Object handler) {
      // Bit 8 stands for the fourth parameter (locale), 16 for desiredLocale and 32 for timeZone;
      // bits 1, 2 and 4 are not checked, so date and both patterns are always required. For
      // example, mask 24 sets both locales to Locale.US and keeps the given timeZone.
      if ((mask & 8) != 0) {
         Locale defaultLocale = Locale.US;
         Intrinsics.checkExpressionValueIsNotNull(defaultLocale, "Locale.US");
         locale = defaultLocale;
      }

      if ((mask & 16) != 0) {
         Locale defaultLocale = Locale.US;
         Intrinsics.checkExpressionValueIsNotNull(defaultLocale, "Locale.US");
         desiredLocale = defaultLocale;
      }

      if ((mask & 32) != 0) {
         timeZone = (String)null;
      }

      return convertDate(date, expectedDateFormat, desiredDateFormat, locale, desiredLocale, timeZone);
   }

   public static final String convertDate(String date, String expectedDateFormat, String desiredDateFormat, Locale locale, Locale desiredLocale, String timeZone) {
      // "" is returned for blank input and for any exception. timeZone affects only how the input
      // is read; the output formatter keeps the default zone, so input read as UTC is printed in
      // the device's zone.
      String result = "";

      try {
         if (!StringsKt.isBlank((CharSequence)date)) {
            SimpleDateFormat inputFormatter = new SimpleDateFormat(expectedDateFormat, locale);
            if (timeZone != null) {
               inputFormatter.setTimeZone(TimeZone.getTimeZone(timeZone));
            }

            SimpleDateFormat outputFormatter = new SimpleDateFormat(desiredDateFormat, desiredLocale);
            result = outputFormatter.format(inputFormatter.parse(date));
            Intrinsics.checkExpressionValueIsNotNull(result, "SimpleDateFormat(expecte\u2026leDateFormat.parse(date))");
         }
      } catch (Exception e) {
         // The failure is logged to Crashlytics and swallowed, leaving result as "".
         FirebaseCrashlytics.getInstance().recordException((Throwable)e);
      }

      return result;
   }

   // $FF: synthetic method
   public static Date reformatDate$default(Date $this$reformatDate, String outputDateFormat, int mask, Object handler) {
      // Bit 1 stands for the only optional parameter, outputDateFormat, which then defaults to
      // day/month/year.
      if ((mask & 1) != 0) {
         outputDateFormat = "dd/MM/yyyy";
      }

      return reformatDate($this$reformatDate, outputDateFormat);
   }

   public static final Date reformatDate(Date $this$reformatDate, String outputDateFormat) {
      try {
         SimpleDateFormat format = new SimpleDateFormat(outputDateFormat, LocaleManager.INSTANCE.loadLocale());
         // Formatting and then parsing with the same pattern truncates the Date to the fields the
         // pattern holds; with "dd/MM/yyyy" the time of day is dropped and the result is midnight
         // in the default zone.
         return format.parse(format.format($this$reformatDate));
      } catch (Throwable throwable) {
         // A ParseException is rethrown as is but without being declared; the RuntimeException
         // return type only lets the call sit after "throw".
         throw sneakyThrow(throwable);
      }
   }

   // Rethrows any throwable unchanged without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
