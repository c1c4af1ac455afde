package dark;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RetryPredicate extends Lambda implements Function1<Throwable, Boolean> {
    public static final RetryPredicate INSTANCE = new RetryPredicate();

    /**
     * True for HTTP and I/O failures, timeouts included. Any other throwable stops retrying at
     * once.
     */
    public final boolean isRetryable(Throwable it) {
        return it instanceof HttpException || it instanceof IOException || it instanceof SocketTimeoutException;
    }

    @Override
    public Boolean invoke(Throwable it) {
        return this.isRetryable(it);
    }

    RetryPredicate() {
        super(1);
    }
}
