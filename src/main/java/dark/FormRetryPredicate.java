/*
 * Decides which errors count as retryable for the form fetch. Any HttpException or IOException
 * yields true, and all other throwables yield false. SocketTimeoutException is a subclass of
 * IOException.
 */
package dark;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FormRetryPredicate extends Lambda implements Function1 {

    public static final FormRetryPredicate INSTANCE = new FormRetryPredicate();

    @Override
    public Object invoke(Object o) {
        return this.isRetryable((Throwable) o);
    }

    public final boolean isRetryable(Throwable e) {
        return (e instanceof HttpException) || (e instanceof IOException)
                || (e instanceof SocketTimeoutException);
    }

    FormRetryPredicate() {
        // Lambda(1) marks this as a one-argument function, matching invoke.
        super(1);
    }

}
