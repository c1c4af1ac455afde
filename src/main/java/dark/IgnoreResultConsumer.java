/*
 * RxJava consumer that discards each emitted value; the presenter's timer passes its results here.
 */
package dark;

import io.reactivex.functions.Consumer;

final class IgnoreResultConsumer<T> implements Consumer {
    public static final IgnoreResultConsumer INSTANCE = new IgnoreResultConsumer<>();

    @Override
    public void accept(Object o) {
    }
}
