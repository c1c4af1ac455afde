/*
 * RxJava consumer that does nothing; it is passed to doOnSubscribe where no subscribe-time work is
 * needed.
 */
package dark;

import io.reactivex.functions.Consumer;

final class SubscribeNoOpConsumer<T> implements Consumer {
    public static final SubscribeNoOpConsumer instance = new SubscribeNoOpConsumer<>();

    @Override
    public void accept(Object o) {
    }
}
