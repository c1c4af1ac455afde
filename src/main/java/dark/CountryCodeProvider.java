/*
 * Returns the app's country code: a fixed configured code, or the device locale's country when
 * that configured code is "universal".
 */
package dark;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class CountryCodeProvider {
    public final String getCountryCode() {
        String str;
        // The device's country is only used when the configured code is "universal".
        if (Intrinsics.areEqual((Object) "id", (Object) "universal")) {
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
            str = locale.getCountry();
            Intrinsics.checkNotNullExpressionValue(str, "Locale.getDefault().country");
        } else {
            // Here the configured code is "id", so this branch runs and "id" is returned.
            str = "id";
        }
        return str;
    }
}
