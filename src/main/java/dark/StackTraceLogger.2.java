package dark;

import io.reactivex.functions.Consumer;

/**
 * Error consumer that prints the stack trace and swallows the error.
 */
final class StackTraceLogger<T> implements Consumer<Throwable> {
    public static final StackTraceLogger INSTANCE = new StackTraceLogger();

    StackTraceLogger() {
    }

    @Override
    public void accept(Throwable error) {
        logError(error);
    }

    public final void logError(Throwable error) {
        error.printStackTrace();
    }
}
