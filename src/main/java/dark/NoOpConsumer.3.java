package dark;

import io.reactivex.functions.Consumer;

/**
 * Stateless consumer that drops every value, so one shared instance is enough.
 */
final class NoOpConsumer<T> implements Consumer<T> {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    private NoOpConsumer() {
    }

    @Override
    public final void accept(T t) {
    }
}
