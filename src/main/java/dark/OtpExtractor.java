package dark;

import java.util.regex.Matcher;

public final class OtpExtractor {

    public static final OtpExtractor INSTANCE = new OtpExtractor();

    private OtpExtractor() {
    }

    // Returns the first OTP-like code in the text, or "--" when there is none.
    public static final String extractOtp(String smsBody) {
        // Empty text returns "--" without matching. Example: "Your code is 48213." gives "48213";
        // "ref 1234567" gives "--", since seven digits are not a bounded run of 4 to 6.
        if (!StringUtils3.isEmpty(smsBody)) {
            Matcher matcher = OtpPattern.getOtpPattern().matcher(smsBody);
            if (matcher.find()) {
                String substring = smsBody.substring(matcher.start(), matcher.end());
                return substring;
            }
        }
        return "--";
    }
}
