/*
 * Decides which errors count as retryable for the city fetch. HttpException and any IOException
 * return true, and every other throwable returns false. SocketTimeoutException is itself an
 * IOException.
 */
package dark;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CityRetryPredicate extends Lambda implements Function1 {

    public static final CityRetryPredicate INSTANCE = new CityRetryPredicate();

    @Override
    public Object invoke(Object o) {
        return this.isRetryable((Throwable) o);
    }

    public final boolean isRetryable(Throwable e) {
        return (e instanceof HttpException) || (e instanceof IOException)
                || (e instanceof SocketTimeoutException);
    }

    CityRetryPredicate() {
        // Lambda(1) declares a function of one argument, matching invoke.
        super(1);
    }

}
