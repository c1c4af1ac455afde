package dark;

import io.reactivex.functions.Consumer;

/**
 * Stateless Consumer used by SplashPresenter's doOnError; it casts each item to Throwable and
 * passes it to ErrorReporter2.report.
 */
class ThrowableLogger2 implements Consumer {
    public static final ThrowableLogger2 INSTANCE = new ThrowableLogger2();

    public ThrowableLogger2() {
    }

    @Override
    public void accept(Object obj) {
        ErrorReporter2.report((Throwable) obj);
    }
}
