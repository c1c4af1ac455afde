package dark;

import android.os.Build;
import android.telephony.PhoneNumberUtils;

import java.util.Locale;

/**
 * Formats numbers for the country of the given locale.
 */
public final class PhoneFormatter {

    private final Locale locale;

    public PhoneFormatter(Locale locale) {
        super();
        this.locale = locale;
    }

    public final String formatPhoneNumber(String phoneNumber) {
        String formatted;
        if (Build.VERSION.SDK_INT >= 21) {
            formatted = PhoneNumberUtils.formatNumber(phoneNumber, this.locale.getCountry());
            Intrinsics.ı(formatted, "PhoneNumberUtils.formatN…mber, locale.isO3Country)");
        } else {
            // Releases below API 21 use the overload that takes no country argument.
            formatted = PhoneNumberUtils.formatNumber(phoneNumber);
            Intrinsics.ı(formatted, "PhoneNumberUtils.formatNumber(phoneNumber)");
        }

        return formatted;
    }
}
