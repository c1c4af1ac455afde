package dark;

import io.reactivex.functions.Consumer;

// Ignores errors of the countdown timer.
final class PresenterNoOpConsumer<T> implements Consumer {
    /**
     * One shared instance; it holds no state, so sharing is harmless.
     */
    public static final PresenterNoOpConsumer INSTANCE = new PresenterNoOpConsumer<>();

    @Override
    public void accept(Object value) {
    }
}
