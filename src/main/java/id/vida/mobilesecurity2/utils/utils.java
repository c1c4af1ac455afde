/*
 * Static helpers: Base64 without line breaks, passing null through as null, and the context's
 * package name.
 */
package id.vida.mobilesecurity2.utils;

import android.content.Context;
import android.util.Base64;

public final class utils {

    private utils() {
    }

    public static String convertToBase64(byte[] data) {
        if (data == null) {
            return null;
        }
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
