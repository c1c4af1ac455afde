/*
 * Converts a date string from one SimpleDateFormat pattern to another in the given locale, parsing
 * the input as GMT. Empty input or an unparseable string gives an empty result.
 */
package dark;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import kotlin.jvm.internal.Intrinsics;

public final class DateReformatter {

    private final Locale locale;

    public DateReformatter(Locale locale) {
        this.locale = locale;
    }

    public final String reformatDate(String dateStr, String originalFormat, String targetFormat) {
        try {
            // An invalid pattern in either format string throws IllegalArgumentException, which
            // this catch does not cover.
            SimpleDateFormat inputFormat = new SimpleDateFormat(originalFormat, locale);
            // Only the parser is set to GMT; the output formatter keeps the device's default zone,
            // so 2020-01-01 00:00 can print as a different hour or day outside GMT.
            inputFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            // A null or empty dateStr skips parsing and falls through to the empty string.
            if (!TextUtils.isEmpty((CharSequence) dateStr)) {
                SimpleDateFormat outputFormat = new SimpleDateFormat(targetFormat, locale);
                String formatted = outputFormat.format(inputFormat.parse(dateStr));
                Intrinsics.checkNotNullExpressionValue((Object) formatted, "SimpleDateFormat(expecte\u2026leDateFormat.parse(date))");
                return formatted;
            }
        } catch (ParseException e) {
            // A parse failure is only logged; the caller gets "" just as for empty input.
            e.printStackTrace();
        }
        return "";
    }
}
