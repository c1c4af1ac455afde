/*
 * Kotlin-style one-argument predicate that tells a retry policy whether an error is worth
 * retrying; the courier repository's cancelDriverBooking passes this shared INSTANCE to
 * RetryPolicy.
 */
package dark;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CancellationRetryableErrorPredicate extends Lambda implements Function1 {
    public static final CancellationRetryableErrorPredicate INSTANCE = new CancellationRetryableErrorPredicate();

    CancellationRetryableErrorPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return Boolean.valueOf(isRetryable((Throwable) obj));
    }

    /**
     * True for HttpException and for any IOException, socket timeouts included; every other
     * Throwable gives false.
     */
    public final boolean isRetryable(Throwable it) {
        return it instanceof HttpException || it instanceof IOException || it instanceof SocketTimeoutException;
    }
}
