package dark;

/** The app's error reporter: every error or message goes to the listener set at start. */
public final class ErrorReporter2 {
    private static ErrorReportingListener listener = new ErrorReportingListener();

    private ErrorReporter2() {
    }

    public static void init(ErrorReportingListener reportingListener) {
        listener = reportingListener;
    }

    public static void report(Throwable error) {
        listener.onError(null, error);
    }

    public static void log(Throwable error) {
        report(error);
    }

    public static void logError(Throwable error) {
        report(error);
    }

    public static void logException(Throwable error) {
        report(error);
    }

    public static void e(Throwable error) {
        report(error);
    }

    public static void log(String tag, String message) {
        listener.onMessage(tag, message);
    }

    /** A message with format arguments, as the config manager logs its fetches. */
    public static void log(String message, Object... args) {
        logMessage(args == null || args.length == 0 ? message : String.format(message, args));
    }

    public static void logMessage(String message) {
        listener.onMessage(null, message);
    }

    /** A reporter that marks its errors with the given tag. */
    public static Tagged forTag(String tag) {
        return new Tagged(tag);
    }

    public static final class Tagged {
        private final String tag;

        Tagged(String tag) {
            this.tag = tag;
        }

        public void report(Throwable error) {
            listener.onError(tag, error);
        }
    }
}
