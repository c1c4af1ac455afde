package dark;

import io.reactivex.functions.Consumer;

/**
 * Discards every value, for use where a failure or item needs no handling.
 */
final class NoOpConsumer<T> implements Consumer<T> {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    @Override
    public void accept(T t) {
    }

    NoOpConsumer() {
    }
}
