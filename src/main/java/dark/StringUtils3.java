/*
 * Null-tolerant string checks built on isEmpty and isBlank, plus amount formatting in the default
 * locale. Everything is static except join, which needs an instance.
 */
package dark;

import android.text.TextUtils;
import java.text.NumberFormat;

/**
 * Checks on strings that may be null, and the amounts shown in order summaries.
 */
public final class StringUtils3 {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return isEmpty(text);
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    /**
     * Trims before testing, so "  " is blank although it is not empty; null counts as both blank
     * and empty.
     */
    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    public static boolean isNotBlank(CharSequence text) {
        return !isBlank(text);
    }

    public static String formatAmount(double amount) {
        // Uses the default locale's grouping and at most three fraction digits, so 1234.5678 gives
        // "1,234.568" in an English locale.
        return NumberFormat.getNumberInstance().format(amount);
    }

    public static String format(double amount) {
        return formatAmount(amount);
    }

    public String join(CharSequence delimiter, Iterable<?> parts) {
        return TextUtils.join(delimiter, parts);
    }
}
