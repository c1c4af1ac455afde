/*
 * Accepts one entry: priority, tag, message and throwable.
 */
package dark;

public interface LogSink {
    void log(int priority, String tag, String message, Throwable error);
}
