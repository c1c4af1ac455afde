/*
 * Shared Kotlin function object that tells whether a Throwable counts as a network failure: a
 * Retrofit HttpException, an IOException or a SocketTimeoutException;
 * PriceEditReasonRepositoryImpl passes it to the retry policy.
 */
package dark;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

final class NetworkErrorPredicate extends Lambda implements Function1 {
    public static final dark.NetworkErrorPredicate INSTANCE = new dark.NetworkErrorPredicate();

    public final boolean isRetryable(Throwable it) {
        return it instanceof HttpException || it instanceof IOException || it instanceof SocketTimeoutException;
    }

    @Override
    public Object invoke(Object error) {
        // The cast throws ClassCastException for a non-Throwable argument, while null yields
        // false.
        return isRetryable((Throwable) error);
    }

    NetworkErrorPredicate() {
        super(1);
    }
}
