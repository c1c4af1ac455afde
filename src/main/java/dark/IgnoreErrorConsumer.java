/*
 * RxJava consumer that discards what it receives; the presenter's timer passes its errors here.
 */
package dark;

import io.reactivex.functions.Consumer;

final class IgnoreErrorConsumer<T> implements Consumer {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer<>();

    @Override
    public void accept(Object o) {
    }
}
