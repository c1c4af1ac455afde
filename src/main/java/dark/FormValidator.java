/*
 * Checks a name and phone pair. Both must be non-null and contain a non-whitespace character;
 * beyond that, only the phone's trimmed format is tested, against a digit pattern compiled once
 * when the class loads.
 */
package dark;

import java.util.regex.Pattern;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class FormValidator implements Validator {
    private static final Pattern NAME_PATTERN;
    private static final Pattern EMAIL_PATTERN;
    private static final Pattern PHONE_PATTERN;
    public static final ValidatorFactory FACTORY = new ValidatorFactory(null);

    @Override
    public boolean isValid(String name, String phone) {
        // A null, empty or all-whitespace name or phone returns false before any pattern is tried.
        if (this.isNotBlank((CharSequence)name) && this.isNotBlank((CharSequence)phone)) {
            String trimmedPhone;
            if (phone != null) {
                // Surrounding whitespace is removed, so " 912345678 " is tested as "912345678".
                trimmedPhone = StringsKt.trim((CharSequence)phone).toString();
            } else {
                trimmedPhone = null;
            }

            return this.matchesPhone(trimmedPhone);
        } else {
            return false;
        }
    }

    private final boolean isNotBlank(CharSequence value) {
        return !(value == null || StringsKt.isBlank(value));
    }

    private final boolean matchesPhone(String phone) {
        // matches() requires the whole string to fit: a first digit from 1 to 9, then 8 to 12 more
        // digits, so 9 to 13 digits in total. "912345678" passes; "012345678" and "91234567" fail.
        return PHONE_PATTERN.matcher((CharSequence)phone).matches();
    }

    static {
        Pattern pattern = Pattern.compile("([a-zA-Z ]+)('([a-zA-Z ]+))?");
        NAME_PATTERN = pattern;
        pattern = Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");
        EMAIL_PATTERN = pattern;
        pattern = Pattern.compile("^[1-9][0-9]{8,12}");
        PHONE_PATTERN = pattern;
    }

    public static final class ValidatorFactory {
        private ValidatorFactory() {
        }

        public ValidatorFactory(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
