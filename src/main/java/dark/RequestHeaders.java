/*
 * Static helpers for outgoing HTTP requests: one copies a Bundle's String entries into a map, and
 * two add language, locale and device-id headers to an OkHttp Request.Builder. The device-id
 * header name comes from decodeString, which deciphers char pairs with CharBlockCipher and the
 * four static keys. The static counters sequenceIndex and sequenceCounter are shared by all
 * methods and rewritten on each call.
 */
package dark;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import kotlin.jvm.internal.Intrinsics;

public final class RequestHeaders {
    private static char keyA = 49180;
    private static char keyB = 49289;
    private static char keyC = 48950;
    private static int sequenceCounter;
    private static char keyD = 31086;
    private static int sequenceIndex = 1;

    public static final Map<String, String> toStringMap(Bundle bundle) {
        HashMap<String, String> hashMap = new HashMap<>();
        sequenceIndex = (sequenceCounter + 61) % 128;
        // Keys whose value is not a String are left out, including keys with null values, since
        // instanceof is false for null. Example: a Bundle holding "a" mapped to "x" and "b" mapped
        // to 5 gives a map with only "a" mapped to "x".
        for (String str : bundle.keySet()) {
            Object obj = bundle.get(str);
            if (obj instanceof String) {
                sequenceIndex = (sequenceCounter + 71) % 128;
                Intrinsics.checkNotNullExpressionValue(str, "key");
                hashMap.put(str, (String) obj);
            }
            sequenceIndex = (sequenceCounter + 121) % 128;
        }
        return hashMap;
    }

    public static final void addLocaleHeaders(Request.Builder builder) {
        // Header values depend on the locale. For the Indonesian locale both headers get an empty
        // string. Otherwise Accept-Language gets the language code and X-User-Locale gets the full
        // Locale string, for example "en" and "en_US".
        boolean areEqual = Intrinsics.areEqual(LocaleManager.INSTANCE.loadLocale(), SupportedLocale.INDONESIA.getLocale());
        String str = "";
        if (!areEqual) {
            str = LocaleManager.INSTANCE.loadLocale().getLanguage();
        } else {
            int next = sequenceCounter + 105;
            sequenceIndex = next % 128;
            if (next % 2 == 0) {
                // deliberately throws a NullPointerException
                int length = ((Object[]) null).length;
            }
        }
        String userLocale;
        if (areEqual) {
            sequenceCounter = (sequenceIndex + 61) % 128;
            userLocale = "";
        } else {
            userLocale = LocaleManager.INSTANCE.loadLocale().toString();
            Intrinsics.checkNotNullExpressionValue(userLocale, "LocaleManager.getLocale().toString()");
        }
        // addHeader appends rather than replaces, so calling this twice on one builder yields
        // duplicate headers.
        builder.addHeader("Accept-Language", str);
        builder.addHeader("X-User-Locale", userLocale);
        int next = sequenceCounter + 81;
        sequenceIndex = next % 128;
        if (next % 2 == 0) {
            // deliberately throws an ArithmeticException
            int quotient = 64 / 0;
        }
    }

    public static final void addDeviceIdHeader(Request.Builder builder, FeatureToggles featureToggles, UrlConfig urlConfig) {
        int next = sequenceCounter + 91;
        sequenceIndex = next % 128;
        boolean useDrmDeviceId = false;
        boolean isEnabled = featureToggles.isEnabled("is_drm_device_id_enabled");
        if (next % 2 == 0) {
            // deliberately throws a NullPointerException
            ((RequestHeaders) null).superHashCode();
        }
        // The first header name is used when "is_drm_device_id_enabled" is on or
        // AndroidVersion.isAtLeast(28) is true; otherwise the second name is used.
        if (isEnabled) {
            useDrmDeviceId = true;
        } else if (!AndroidVersion.isAtLeast(28)) {
            sequenceCounter = (sequenceIndex + 7) % 128;
        } else {
            useDrmDeviceId = true;
        }
        String str = useDrmDeviceId
                ? decodeString(new char[]{}).intern()
                : decodeString(new char[]{}).intern();
        String baseUrl = urlConfig.getBaseUrl();
        // The header value is the configured base URL, sent as an empty string when getBaseUrl
        // returns null.
        builder.addHeader(str, baseUrl == null ? "" : baseUrl);
    }

    private static String decodeString(char[] cArr) {
        char[] decoded = new char[cArr.length];
        char[] pair = new char[2];
        sequenceIndex = (sequenceCounter + 97) % 128;
        int i = 0;
        // Input is read two chars at a time and each pair is deciphered in place, so the array
        // length must be even.
        while (i < cArr.length) {
            sequenceIndex = (sequenceCounter + 43) % 128;
            pair[0] = cArr[i];
            int nextIndex = i + 1;
            pair[1] = cArr[nextIndex];
            CharBlockCipher.decipher(pair, keyC, keyA, keyD, keyB);
            decoded[i] = pair[0];
            decoded[nextIndex] = pair[1];
            i += 2;
        }
        // The first deciphered char holds the result length; if decoded[0] is 5, the result is
        // chars 1 through 5.
        String str = new String(decoded, 1, (int) decoded[0]);
        int next = sequenceCounter + 65;
        sequenceIndex = next % 128;
        if (next % 2 == 0) {
            // deliberately throws a NullPointerException
            ((RequestHeaders) null).superHashCode();
        }
        return str;
    }

    private int superHashCode() {
        // Returns Object's identity hash for this instance.
        return super.hashCode();
    }
}
