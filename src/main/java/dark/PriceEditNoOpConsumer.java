/*
 * Shared consumer that ignores its input; PriceEditPresenter uses it as an error callback.
 */
package dark;

import io.reactivex.functions.Consumer;

final class PriceEditNoOpConsumer<T> implements Consumer {
    public static final dark.PriceEditNoOpConsumer INSTANCE = new dark.PriceEditNoOpConsumer();

    @Override
    public void accept(Object value) {
    }
}
