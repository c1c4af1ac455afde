package dark;

/**
 * Lazy initializer for ChatController that yields a new CompositeDisposable on each invoke.
 */
final class DisposableFactory extends Lambda implements Function0 {
    public static final DisposableFactory INSTANCE = new DisposableFactory();

    @Override
    public Object invoke() {
        return createDisposable();
    }

    public final CompositeDisposable createDisposable() {
        return new CompositeDisposable();
    }

    DisposableFactory() {
        super(0);
    }
}
