package dark;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Retry filter for cancelCourierBooking. It is true for HTTP and IO failures; any other throwable
 * stops retrying.
 */
final class RetryableErrorPredicate extends Lambda implements Function1 {
    public static final RetryableErrorPredicate INSTANCE = new RetryableErrorPredicate();

    @Override
    public Object invoke(Object obj) {
        return Boolean.valueOf(isRetryable((Throwable) obj));
    }

    public final boolean isRetryable(Throwable it) {
        return it instanceof HttpException || it instanceof IOException || it instanceof SocketTimeoutException;
    }

    RetryableErrorPredicate() {
        super(1);
    }
}
