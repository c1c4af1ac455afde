/*
 * Kotlin one-argument function that resendOtp passes as its retry filter. invoke casts the
 * argument to Throwable, so any other type throws ClassCastException.
 */
package dark;

import com.obvaria.driver.ulysses.phoneUpdate.PhoneUpdateException;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RetryPredicate extends Lambda implements Function1 {
    public static final RetryPredicate INSTANCE;

    static {
        INSTANCE = new RetryPredicate();
    }

    @Override
    public Object invoke(final Object o) {
        return this.isRetryable((Throwable) o);
    }

    /**
     * Returns true for HttpException, any IOException (timeouts included) and
     * PhoneUpdateException, which covers every error that createPhoneUpdateException builds.
     */
    public final boolean isRetryable(final Throwable t) {
        return t instanceof HttpException || t instanceof IOException || t instanceof SocketTimeoutException || t instanceof PhoneUpdateException;
    }

    RetryPredicate() {
        super(1);
    }
}
