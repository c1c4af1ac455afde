package dark

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Rewrites a date text from one pattern, zone and locale into another: the first options say how
 * the text is written, the second how it is shown.
 */
object DateFormatHelper {

    @JvmStatic
    fun format(text: String, from: DateFormatOptions, to: DateParseOptions): String =
        convert(text, from.pattern, from.timeZone, from.locale, to.pattern, to.timeZone, to.locale)

    @JvmStatic
    fun format(text: String, from: DateParseOptions, to: DateFormatOptions): String =
        convert(text, from.pattern, from.timeZone, from.locale, to.pattern, to.timeZone, to.locale)

    /** A plain date (yyyy-MM-dd), such as a config's target date, shown in the given pattern. */
    @JvmStatic
    fun format(text: String, toPattern: String): String =
        convert(text, "yyyy-MM-dd", TimeZone.getDefault(), Locale.getDefault(), toPattern, TimeZone.getDefault(), Locale.getDefault())

    @JvmStatic
    fun reformat(text: String, from: DateFormatOptions, to: DateParseOptions): String = format(text, from, to)

    @JvmStatic
    fun formatDate(text: String, from: DateFormatOptions, to: DateParseOptions): String = format(text, from, to)

    private fun convert(text: String, fromPattern: String, fromZone: TimeZone, fromLocale: Locale,
                        toPattern: String, toZone: TimeZone, toLocale: Locale): String {
        val parser = SimpleDateFormat(fromPattern, fromLocale).apply { timeZone = fromZone }
        val formatter = SimpleDateFormat(toPattern, toLocale).apply { timeZone = toZone }
        return formatter.format(parser.parse(text)!!)
    }
}
