/*
 * Converts between Base64 text and bytes with Android's Base64 and flag 0 (DEFAULT), so encoded
 * output contains line breaks.
 */
package dark;

import android.util.Base64;

public final class Base64Utils {
    public static final byte[] decodeBase64(String str) {
        byte[] decode = Base64.decode(str, 0);
        return decode;
    }

    public static final String encodeBase64(byte[] bArr) {
        String encodeToString = Base64.encodeToString(bArr, 0);
        return encodeToString;
    }
}
