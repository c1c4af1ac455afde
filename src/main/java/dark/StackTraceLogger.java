/*
 * Singleton RxJava Consumer that casts its input to Throwable and prints the stack trace, used as
 * a Single error handler.
 */
package dark;

import io.reactivex.functions.Consumer;

final class StackTraceLogger<T> implements Consumer {
    public static final StackTraceLogger INSTANCE;

    @Override
    public void accept(Object value) {
        log((Throwable) value);
    }

    public final void log(Throwable it) {
        it.printStackTrace();
    }

    static {
        INSTANCE = new StackTraceLogger();
    }
}
