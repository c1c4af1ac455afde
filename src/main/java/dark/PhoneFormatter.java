/*
 * Formats a phone number with Android's PhoneNumberUtils. From SDK 21 it passes the country of the
 * stored locale; older releases use the single-argument overload.
 */
package dark;

import android.os.Build;
import android.telephony.PhoneNumberUtils;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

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
            // If formatNumber returns null, this check throws a NullPointerException instead of
            // returning null.
            Intrinsics.checkNotNullExpressionValue(formatted, "PhoneNumberUtils.formatN…mber, locale.isO3Country)");
        } else {
            formatted = PhoneNumberUtils.formatNumber(phoneNumber);
            Intrinsics.checkNotNullExpressionValue(formatted, "PhoneNumberUtils.formatNumber(phoneNumber)");
        }

        return formatted;
    }
}
