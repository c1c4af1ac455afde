/*
 * A single shared Rx Consumer that serves as an error handler: accept casts each item to Throwable
 * and passes it to logError.
 */
package dark;

import io.reactivex.functions.Consumer;

final class ErrorLogger<T> implements Consumer {

    public static final ErrorLogger INSTANCE = new ErrorLogger<>();

    ErrorLogger() {
    }

    @Override
    public void accept(Object th) {
        logError((Throwable) th);
    }

    public final void logError(Throwable ex) {
        ex.getMessage();
    }
}
