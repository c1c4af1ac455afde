/*
 * Shared Rx error consumer for the screen config request. It logs a new fixed-message exception,
 * so the received throwable's own message and stack are not passed on.
 */
package dark;

import io.reactivex.functions.Consumer;

final class ScreenConfigErrorHandler<T> implements Consumer {

    public static final ScreenConfigErrorHandler INSTANCE = new ScreenConfigErrorHandler<>();

    public final void reportScreenConfigError(Throwable th) {
        DebugUtilsKt.logThrowable((Throwable) new Exception("Could not get chat screen config"));
    }

    @Override
    public void accept(Object obj) {
        reportScreenConfigError((Throwable) obj);
    }
}
