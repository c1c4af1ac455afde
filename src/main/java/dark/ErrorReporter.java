/*
 * Holds one shared map of string tags and hands each error or message to ErrorReporter2 with those
 * tags rendered as one text, read at the moment of reporting.
 */
package dark;

import java.util.LinkedHashMap;
import java.util.Map;

/** Reports errors through ErrorReporter2, each with the tags (such as the order id) set so far. */
public final class ErrorReporter {
    private static final ErrorReporter INSTANCE = new ErrorReporter();
    /**
     * Insertion order is kept, so setTag("order", "7") then setTag("leg", "2") gives "{order=7,
     * leg=2}"; an empty map gives a null tag.
     */
    private final Map<String, String> tags = new LinkedHashMap<>();

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    public synchronized void setTag(String key, String value) {
        tags.put(key, value);
    }

    public static void report(Throwable error) {
        ErrorReporter2.forTag(INSTANCE.tagsText()).report(error);
    }

    public static void report(String message) {
        ErrorReporter2.log(INSTANCE.tagsText(), message);
    }

    public static void log(String message, Throwable error) {
        ErrorReporter2.log(INSTANCE.tagsText(), message + ": " + (error == null ? null : error.getMessage()));
    }

    private synchronized String tagsText() {
        return tags.isEmpty() ? null : tags.toString();
    }
}
