/*
 * Decides whether a failed request may be retried. It returns true for HttpException or
 * IOException, including SocketTimeoutException, and false for anything else.
 * FoodCancellationRepositoryImpl passes the shared INSTANCE to its retry policy.
 */
package dark;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RetryPredicate extends Lambda<Boolean> implements Function1<Throwable, Boolean> {
    public static final RetryPredicate INSTANCE = new RetryPredicate();

    public final boolean isRetryable(Throwable retry) {
        return (retry instanceof HttpException) || (retry instanceof IOException) || (retry instanceof SocketTimeoutException);
    }

    @Override
    public Boolean invoke(Throwable th) {
        return Boolean.valueOf(isRetryable(th));
    }

    RetryPredicate() {
        super(1);
    }
}
