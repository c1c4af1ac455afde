package id.vida.mobilesecurity2.utils;

import android.util.Log;

import id.vida.mobilesecurity2.BuildConfig;

/**
 * The mobile-security library's log. Internal messages, which may hold key material, are written
 * only in a debug build.
 */
public final class LogService {

    private static final String TAG = "VidaSecurity";

    private LogService() {
    }

    public static void internal(String message) {
        if (BuildConfig.DEBUG) {
            Log.v(TAG, String.valueOf(message));
        }
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void error(Throwable error) {
        Log.e(TAG, String.valueOf(error), error);
    }
}
