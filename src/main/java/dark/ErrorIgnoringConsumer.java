/*
 * RxJava consumer that does nothing; it is the error handler where stream failures are dropped.
 */
package dark;

import io.reactivex.functions.Consumer;

final class ErrorIgnoringConsumer<T> implements Consumer {
    public static final ErrorIgnoringConsumer instance = new ErrorIgnoringConsumer<>();

    @Override
    public void accept(Object o) {
    }
}
