/*
 * Each method only computes the prefixed tag and drops it. The message and extra arguments are
 * ignored, and nothing is returned.
 */
package dark;

// Builds the prefixed tag and the log arguments without emitting any output.
public final class TransportLog {

    private static String prefixTag(String tag) {
        // A tag of "Uploader" becomes "TransportRuntime.Uploader".
        return "TransportRuntime." + tag;
    }

    public static void logDebug(String tag, String message, Object arg) {
        prefixTag(tag);
        (new Object[1])[0] = arg;
    }

    public static void logInfo(String tag, String message, Object... args) {
        prefixTag(tag);
    }

    public static void logWarning(String tag, String message) {
        prefixTag(tag);
    }

    public static void logError(String tag, String s, Throwable throwable) {
        prefixTag(tag);
    }

    public static void logVerbose(String tag, String message, Object arg) {
        prefixTag(tag);
        (new Object[1])[0] = arg;
    }
}
