package dark;

import io.reactivex.functions.BiConsumer;

/**
 * BiConsumer passed to subscribe in SplashPresenter. It receives the (result, error) pair and
 * forwards both to onSubscribeError, which routes to the next screen whichever one is set.
 */
class SplashErrorConsumer implements BiConsumer {
    private final SplashPresenter presenter;

    public SplashErrorConsumer(SplashPresenter splashPresenter) {
        this.presenter = splashPresenter;
    }

    @Override
    public void accept(Object obj, Object obj2) {
        try {
            // onSubscribeError declares Exception, so any throwable it raises is rethrown
            // unchecked rather than wrapped.
            this.presenter.onSubscribeError((BoxedResult) obj, (Throwable) obj2);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Rethrows the given throwable as an inferred unchecked type; it never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
