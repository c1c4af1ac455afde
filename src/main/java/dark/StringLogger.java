package dark;

import android.util.Log;

/** Writes a line of the app's start to the log. */
public final class StringLogger {
    public static final StringLogger INSTANCE = new StringLogger();

    private StringLogger() {
    }

    public final void log(String message) {
        Log.i("GoDriverApp", message);
    }
}
