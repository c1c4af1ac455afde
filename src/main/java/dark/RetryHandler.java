package dark;

// Maps every error to a delay, so the request is retried after each failure.
final class RetryHandler<T, R> implements cKK<cKs<? extends Throwable>, cKs<?>> {

    public static final RetryHandler INSTANCE;

    static {
        INSTANCE = new RetryHandler();
    }

    RetryHandler() {
    }

    /**
     * Each element of the error stream goes through RetryDelay, so the delay never depends on the
     * error.
     */
    @Override
    public final cKs<Long> call(final cKs<? extends Throwable> errors) {
        return errors.ɩ((cKK) RetryDelay.INSTANCE);
    }
}
