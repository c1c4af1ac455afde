/*
 * Retry predicate used for fetching reasons. It returns true for HTTP errors and IO failures and
 * false otherwise, so an HTTP 500 gives true and an IllegalStateException gives false.
 */
package dark;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NetworkRetryPredicate extends Lambda implements Function1 {
    public static final NetworkRetryPredicate INSTANCE = new NetworkRetryPredicate();

    @Override
    public Object invoke(Object throwable) {
        return this.isRetryableError((Throwable) throwable);
    }

    public final boolean isRetryableError(Throwable throwable) {
        return throwable instanceof HttpException || throwable instanceof IOException || throwable instanceof SocketTimeoutException;
    }

    NetworkRetryPredicate() {
        // Passes arity 1 to the Kotlin Lambda base class.
        super(1);
    }
}
