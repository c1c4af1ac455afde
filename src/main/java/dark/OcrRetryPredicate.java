/*
 * Decides which errors count as retryable for the OCR call. HttpException or any IOException gives
 * true, and anything else gives false. SocketTimeoutException already extends IOException.
 */
package dark;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class OcrRetryPredicate extends Lambda implements Function1 {

    public static final OcrRetryPredicate INSTANCE = new OcrRetryPredicate();

    @Override
    public Object invoke(Object o) {
        return this.isRetryable((Throwable) o);
    }

    public final boolean isRetryable(Throwable e) {
        return (e instanceof HttpException) || (e instanceof IOException)
                || (e instanceof SocketTimeoutException);
    }

    OcrRetryPredicate() {
        // Lambda(1) declares the single argument taken by invoke.
        super(1);
    }

}
