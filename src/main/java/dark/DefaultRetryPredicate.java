/*
 * Kotlin function object that decides whether an error is retried, used by
 * RetryDefaults.retry(total, delay) for its fixed-delay operator.
 */
package dark;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DefaultRetryPredicate extends Lambda implements Function1  {
    public static final DefaultRetryPredicate INSTANCE = new DefaultRetryPredicate();

    @Override
    public Object invoke(Object o) {
        return invoke((Throwable) o);
    }

    public final boolean invoke(Throwable throwable) {
        // Accepts any IOException, timeouts included, or a Retrofit HttpException; any other error
        // stops retrying.
        return HttpErrors.isTimeoutOrIoException(throwable) || HttpErrors.isHttpException(throwable);
    }

    DefaultRetryPredicate() {
        super(1);
    }
}
