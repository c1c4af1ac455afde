package dark;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IsRetryableError extends Lambda implements Function1  {
    public static final IsRetryableError INSTANCE = new IsRetryableError();

    @Override
    public Object invoke(Object o) {
        return invoke((Throwable) o);
    }

    /**
     * True for any IOException, timeouts included, or a Retrofit HttpException. False for null.
     */
    public final boolean invoke(Throwable throwable) {
        return HttpErrors.isTimeoutOrIoException(throwable) || HttpErrors.isHttpException(throwable);
    }

    IsRetryableError() {
        super(1);
    }
}
