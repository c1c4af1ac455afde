package dark;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RetryPredicate extends Lambda implements Function1 {
    public static final RetryPredicate INSTANCE = new RetryPredicate();

    RetryPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return shouldRetry((Throwable) obj);
    }

    /**
     * Only HttpException and IOException, which includes SocketTimeoutException, are retried; any
     * other error fails at once.
     */
    public final boolean shouldRetry(Throwable error) {
        return (error instanceof HttpException) || (error instanceof IOException) || (error instanceof SocketTimeoutException);
    }
}
