package id.idi.ekyc.services;

import android.util.Log;

import id.idi.ekyc.BuildConfig;

/**
 * The eKYC library's log. Internal messages, which may hold request bodies, are written only in a
 * debug build.
 */
public final class LogService {

    private static final String TAG = "VidaEkyc";

    private LogService() {
    }

    public static void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void warn(String message) {
        Log.w(TAG, String.valueOf(message));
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
