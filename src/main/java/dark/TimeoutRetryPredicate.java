/*
 * Retry predicate used for remote cancels. It returns true for HTTP errors and IO failures,
 * including socket timeouts, and false for anything else.
 */
package dark;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TimeoutRetryPredicate extends Lambda implements Function1 {
    public static final TimeoutRetryPredicate INSTANCE = new TimeoutRetryPredicate();

    @Override
    public Object invoke(Object throwable) {
        return this.isTimeoutError((Throwable) throwable);
    }

    public final boolean isTimeoutError(Throwable throwable) {
        return throwable instanceof HttpException || throwable instanceof IOException || throwable instanceof SocketTimeoutException;
    }

    TimeoutRetryPredicate() {
        // Passes arity 1 to the Kotlin Lambda base class.
        super(1);
    }
}
