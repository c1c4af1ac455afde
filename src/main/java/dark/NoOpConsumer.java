/*
 * Shared Rx consumer that discards every value it receives.
 */
package dark;

import io.reactivex.functions.Consumer;

final class NoOpConsumer<T> implements Consumer {

    public static final NoOpConsumer INSTANCE = new NoOpConsumer<>();

    @Override
    public void accept(Object obj) {
    }
}
