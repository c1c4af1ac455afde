/*
 * Singleton RxJava Consumer that casts what it receives to Throwable and prints its stack trace,
 * for use as an error handler.
 */
package dark;

import io.reactivex.functions.Consumer;

final class ErrorStackTraceLogger<T> implements Consumer {
    public static final ErrorStackTraceLogger INSTANCE;

    @Override
    public void accept(Object value) {
        log((Throwable) value);
    }

    public final void log(Throwable it) {
        it.printStackTrace();
    }

    static {
        INSTANCE = new ErrorStackTraceLogger();
    }
}
