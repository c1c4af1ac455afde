package dark;

import io.reactivex.functions.Consumer;

/**
 * Error sink that only prints the stack trace; nothing is rethrown or shown.
 */
final class ErrorLogger<T> implements Consumer {
    public static final ErrorLogger INSTANCE = new ErrorLogger<>();

    @Override
    public void accept(Object obj) {
        logError((Throwable) obj);
    }

    public final void logError(Throwable error) {
        error.printStackTrace();
    }
}
