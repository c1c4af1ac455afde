/*
 * Parses and formats date strings with SimpleDateFormat patterns in one fixed locale, building new
 * formatters on each call. parseDate and formatNow work in GMT, while convertDate reads its input
 * in GMT and writes with the output formatter's default zone. Failures become 0 or an empty string
 * rather than exceptions.
 */
package dark;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import kotlin.jvm.internal.Intrinsics;

public final class DateUtils {

    private final Locale locale;

    public DateUtils(Locale locale) {
        this.locale = locale;
    }

    public final long now() {
        return System.currentTimeMillis();
    }

    public final long parseDate(String dateTime, String expectedPattern) {
        // A new instance per call means no SimpleDateFormat, which is not thread-safe, is shared
        // between callers.
        SimpleDateFormat sdf = new SimpleDateFormat(expectedPattern, locale);
        // Text with no zone field in it is read as GMT, not as device time.
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        long time;
        try {
            Date date = sdf.parse(dateTime);
            Intrinsics.checkExpressionValueIsNotNull(date, "sdf.parse(dateTime)");
            time = date.getTime();
        } catch (ParseException e) {
            String message = e.getMessage();
            // Unparseable text returns 0, the epoch millisecond, instead of throwing.
            time = 0L;
        }

        return time;
    }

    public final String formatDate(Date date, String serviceTimePattern, String expectedTimePattern) {
        String formatted;
        try {
            // Nothing here throws ParseException; this only lets javac accept the handler below
            if (false) {
                throw (ParseException) null;
            }
            SimpleDateFormat serviceDateFormatter = new SimpleDateFormat(serviceTimePattern, locale);
            serviceDateFormatter.setTimeZone(TimeZone.getTimeZone("GMT"));
            SimpleDateFormat timeFormatter = new SimpleDateFormat(expectedTimePattern, locale);
            // Only the output pattern is applied; the Date is an instant, so it is rendered in
            // this formatter's default zone.
            formatted = timeFormatter.format(date);
            Intrinsics.checkExpressionValueIsNotNull(formatted, "SimpleDateFormat(expecte…            .format(date)");
        } catch (ParseException e) {
            e.printStackTrace();
            formatted = "";
        }

        return formatted;
    }

    public final String convertDate(String date, String serviceTimePattern, String expectedTimePattern) {
        try {
            SimpleDateFormat sf = new SimpleDateFormat(serviceTimePattern, locale);
            sf.setTimeZone(TimeZone.getTimeZone("GMT"));
            // TextUtils.isEmpty is true for null too, so null or empty input skips parsing and
            // reaches the empty-string return.
            if (!TextUtils.isEmpty(date)) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(expectedTimePattern, locale);
                // Input is read in GMT; a ParseException is caught below and also ends in the
                // empty string.
                Date newDate = sf.parse(date);
                String formatted = simpleDateFormat.format(newDate);
                Intrinsics.checkExpressionValueIsNotNull(formatted, "SimpleDateFormat(expecte…  .format(sf.parse(date))");
                return formatted;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return "";
    }

    public final String formatNow(String expectedTimePattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(expectedTimePattern, locale);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        // now() returns epoch millis as a long, and DateFormat.format accepts it as a Number and
        // renders it as a date.
        String formatted = sdf.format(now());
        Intrinsics.checkExpressionValueIsNotNull(formatted, "sdf.format(currentTimeMillis())");
        return formatted;
    }
}
