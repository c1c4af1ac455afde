/*
 * Gives static and instance logging calls that compare a log level against CleverTap's INFO or
 * DEBUG level. Most of them read the SDK's global level through currentLogLevel; logInfoIfEnabled
 * reads the level stored at construction instead. Only the two chunked methods act on the result
 * of that comparison, by calling themselves on the rest of the message.
 */
package dark;

import com.clevertap.android.sdk.CleverTapAPI;

// The logging methods only read the configured levels; they write nothing.
public final class CleverTapLogger {
    /**
     * Set once by the constructor and read only through getLevel by the two logInfoIfEnabled
     * overloads; every static method ignores it.
     */
    private int level;

    CleverTapLogger(int i2) {
        this.level = i2;
    }

    private int getLevel() {
        return this.level;
    }

    /**
     * Asks the SDK on every call instead of caching, so each logging call sees the level the SDK
     * reports at that moment.
     */
    private static int currentLogLevel() {
        return CleverTapAPI.getDebugLevel();
    }

    public static void info(String message) {
        currentLogLevel();
        CleverTapAPI.LogLevel.INFO.intValue();
    }

    public static void info(String extraInfo, String message) {
        currentLogLevel();
        CleverTapAPI.LogLevel.INFO.intValue();
    }

    public static void info(String extraInfo, String message, Throwable throwable) {
        currentLogLevel();
        CleverTapAPI.LogLevel.INFO.intValue();
    }

    public static void info(String message, Throwable throwable) {
        currentLogLevel();
        CleverTapAPI.LogLevel.INFO.intValue();
    }

    public void logInfo(String message) {
        currentLogLevel();
        CleverTapAPI.LogLevel.INFO.intValue();
    }

    /**
     * While the SDK level is above INFO and the message is longer than 4000 characters, calls
     * itself with everything after the first 4000. For example, 9000 characters recurses on 5000,
     * then on 1000, and stops because 1000 is not above 4000. When the level check fails, && skips
     * message.length(), so the message is not read at all.
     */
    public void logInfoChunked(String extraInfo, String message) {
        if (currentLogLevel() > CleverTapAPI.LogLevel.INFO.intValue() && message.length() > 4000) {
            logInfoChunked(extraInfo, message.substring(4000));
        }
    }

    public void logInfoError(String extraInfo, String message, Throwable throwable) {
        currentLogLevel();
        CleverTapAPI.LogLevel.INFO.intValue();
    }

    public void logInfoThrowable(String message, Throwable throwable) {
        currentLogLevel();
        CleverTapAPI.LogLevel.INFO.intValue();
    }

    public static void debug(String message) {
        currentLogLevel();
        CleverTapAPI.LogLevel.DEBUG.intValue();
    }

    public static void debug(String extraInfo, String message) {
        currentLogLevel();
        CleverTapAPI.LogLevel.DEBUG.intValue();
    }

    public static void debug(String extraInfo, String message, Throwable throwable) {
        currentLogLevel();
        CleverTapAPI.LogLevel.DEBUG.intValue();
    }

    public static void debug(String message, Throwable throwable) {
        currentLogLevel();
        CleverTapAPI.LogLevel.DEBUG.intValue();
    }

    public void logDebug(String message) {
        currentLogLevel();
        CleverTapAPI.LogLevel.DEBUG.intValue();
    }

    /**
     * Same 4000-character recursion as logInfoChunked, but the gate compares the SDK level with
     * DEBUG instead of INFO.
     */
    public void logDebugChunked(String extraInfo, String message) {
        if (currentLogLevel() > CleverTapAPI.LogLevel.DEBUG.intValue() && message.length() > 4000) {
            logDebugChunked(extraInfo, message.substring(4000));
        }
    }

    public void logDebugError(String extraInfo, String message, Throwable throwable) {
        currentLogLevel();
        CleverTapAPI.LogLevel.DEBUG.intValue();
    }

    public void logDebugThrowable(String message, Throwable throwable) {
        currentLogLevel();
        CleverTapAPI.LogLevel.DEBUG.intValue();
    }

    public static void logInfoStatic(String message) {
        currentLogLevel();
        CleverTapAPI.LogLevel.INFO.intValue();
    }

    public static void logInfoStatic(String message, Throwable throwable) {
        currentLogLevel();
        CleverTapAPI.LogLevel.INFO.intValue();
    }

    /**
     * Uses the level passed to the constructor rather than the SDK's global level.
     */
    public void logInfoIfEnabled(String msg) {
        getLevel();
        CleverTapAPI.LogLevel.INFO.intValue();
    }

    public void logInfoIfEnabled(String extraInfo, String message) {
        getLevel();
        CleverTapAPI.LogLevel.INFO.intValue();
    }
}
