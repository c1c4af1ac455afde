package dark;

import java.util.regex.Pattern;

public final class OtpPattern {

    // A standalone run of 4 to 6 digits.
    private static final Pattern OTP_PATTERN = Pattern.compile("\\b\\d{4,6}\\b");

    /**
     * One compiled Pattern is shared by all callers; Pattern instances are immutable and
     * thread-safe.
     */
    public static final Pattern getOtpPattern() {
        return OTP_PATTERN;
    }
}
