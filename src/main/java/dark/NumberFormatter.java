/*
 * Formats a double to the given number of decimals in the app's saved locale; for example, 3.14159
 * with 2 gives 3.14, or 3,14 under a comma-decimal locale.
 */
package dark;

import java.util.Arrays;
import java.util.Locale;

public final class NumberFormatter {

    public static final String formatDecimal(double value, int decimal) {
        Locale locale = LocaleManager.INSTANCE.loadLocale();
        String format = "%." + decimal + "f";
        Object[] arr = {Double.valueOf(value)};
        String formatted = java.lang.String.format(locale, format, Arrays.copyOf(arr, arr.length));
        return formatted;
    }

}
