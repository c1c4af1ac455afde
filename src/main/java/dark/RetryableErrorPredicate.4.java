package dark;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RetryableErrorPredicate extends Lambda implements Function1 {
    public static final RetryableErrorPredicate INSTANCE = new RetryableErrorPredicate();

    RetryableErrorPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return isRetryable((Throwable) o);
    }

    /**
     * Retries any HTTP error status and any I/O failure. Everything else is not retried, and
     * neither is null, because instanceof is false for null.
     */
    public final boolean isRetryable(Throwable th) {
        if (th instanceof HttpException || (th instanceof IOException) || (th instanceof SocketTimeoutException)) {
            return true;
        }
        return false;
    }
}
