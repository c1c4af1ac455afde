/*
 * Formats a phone number for display: the input is trimmed, empty stays empty, numbers without a
 * leading '+' come back trimmed, and a '+' number is split after three characters, e.g. "+12345"
 * becomes "(+12) 345".
 */
package dark;

import kotlin.text.StringsKt;

public final class PhoneNumberFormatter {

    // Wraps the first three characters of an international number in parentheses.
    public static final String formatPhoneNumber(String number) {
        String trim = StringsKt.trim((CharSequence) number).toString();
        if (trim.length() == 0) {
            return "";
        }
        if (trim.charAt(0) != '+') {
            return trim;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("(");
        CharSequence countryCode = trim.subSequence(0, 3);
        sb.append(countryCode);
        sb.append(") ");
        CharSequence rest = trim.subSequence(3, trim.length());
        sb.append(rest);
        String formatted = sb.toString();
        return formatted;
    }
}
