/*
 * Writes tagged messages at Android log levels to logcat and forwards each one to a shared static
 * array of sinks. The convenience methods build the text, with String.format for the overloads
 * that take arguments, and all of them route through log using the instance's tag. An instance
 * created with loggable false drops everything, while logcatEnabled switches off only the logcat
 * output, for every instance at once.
 */
package dark;

import android.util.Log;

public class TagLogger implements LogSink {
    /**
     * Shared by all instances and starts out empty; it is volatile so that log always reads the
     * latest array reference.
     */
    private static volatile LogSink[] listeners = new LogSink[0];

    protected final String tag;
    protected final boolean loggable;
    /**
     * Static, so it applies to every instance at once; while it is false, sinks still receive
     * messages.
     */
    private static volatile boolean logcatEnabled = true;

    /**
     * Instances made with this constructor are loggable by default.
     */
    public TagLogger(String tag) {
        this(tag, true);
    }

    public TagLogger(String tag, boolean loggable) {
        this.tag = tag;
        this.loggable = loggable;
    }

    public void info(String message) {
        log(Log.INFO, tag, message, null);
    }

    /**
     * String.format throws IllegalFormatException if the arguments do not match the format.
     */
    public void info(String fmt, Object... args) {
        log(Log.INFO, tag, String.format(fmt, args), null);
    }

    public void debug(String message) {
        log(Log.DEBUG, tag, message, null);
    }

    public void debug(String fmt, Object... args) {
        log(Log.DEBUG, tag, String.format(fmt, args), null);
    }

    public void warn(String message) {
        log(Log.WARN, tag, message, null);
    }

    public void warn(String fmt, Object... args) {
        log(Log.WARN, tag, String.format(fmt, args), null);
    }

    public void warn(Throwable throwable, String fmt, Object... args) {
        log(Log.WARN, tag, String.format(fmt, args), throwable);
    }

    /**
     * A throwable with a null message is logged as "empty message", with its stack trace still
     * attached.
     */
    public void error(Throwable throwable) {
        String message = throwable.getMessage();
        log(Log.ERROR, tag, message == null ? "empty message" : message, throwable);
    }

    public void error(String message) {
        log(Log.ERROR, tag, message, null);
    }

    public void error(String fmt, Object... args) {
        log(Log.ERROR, tag, String.format(fmt, args), null);
    }

    public void error(Throwable throwable, String fmt, Object... args) {
        log(Log.ERROR, tag, String.format(fmt, args), throwable);
    }

    /**
     * The tag parameter is used as given; the convenience methods always pass this instance's tag.
     */
    @Override
    public void log(int level, String tag, String message, Throwable throwable) {
        if (!loggable) return;

        if (logcatEnabled) {
            // The stack trace is appended after a newline only for logcat output; sinks receive
            // the original message without it.
            Log.println(level, tag, message + (throwable == null ? "" : "\n" + Log.getStackTraceString(throwable)));
        }

        // Forward to every registered sink as well
        LogSink[] sinks = listeners;
        // The array is read once into a local, so the loop sees one consistent array even if the
        // field is swapped meanwhile; null entries are skipped.
        if (sinks.length > 0) {
            for (LogSink sink : sinks) {
                if (sink != null) sink.log(level, tag, message, throwable);
            }
        }
    }
}
