package dark;

import android.util.Log;

/**
 * Where ErrorReporter2 sends what it is told: the app's log (the crash-reporting service is not
 * part of this build).
 */
public class ErrorReportingListener {
    private static final String TAG = "ErrorReporter";

    public void onError(String tag, Throwable error) {
        Log.e(tag == null ? TAG : tag, String.valueOf(error == null ? null : error.getMessage()), error);
    }

    public void onMessage(String tag, String message) {
        Log.w(tag == null ? TAG : tag, String.valueOf(message));
    }
}
