package dark;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RetryPredicate extends Lambda implements Function1  {
    public static final RetryPredicate INSTANCE = new RetryPredicate();

    @Override
    public Object invoke(Object o) {
        return invoke((Throwable) o);
    }

    /**
     * Any IOException, timeouts included, or a Retrofit HttpException qualifies. A null gives
     * false.
     */
    public final boolean invoke(Throwable throwable) {
        return HttpErrors.isTimeoutOrIoException(throwable) || HttpErrors.isHttpException(throwable);
    }

    RetryPredicate() {
        super(1);
    }
}
