package dark;

import java.util.concurrent.TimeUnit;

final class RetryDelay<T, R> implements cKK<Throwable, cKs<Long>> {

    public static final RetryDelay INSTANCE;

    static {
        INSTANCE = new RetryDelay();
    }

    RetryDelay() {
    }

    /**
     * The error is never inspected; every failure maps to the same 7-second value.
     */
    public final cKs<Long> call(final Throwable throwable) {
        return cKs.ɩ(7L, TimeUnit.SECONDS);
    }
}
