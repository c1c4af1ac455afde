/*
 * Wraps any failure of the payment request in a PulsaError and returns it as a failed Single, so
 * payment request errors reach callers as that one type.
 */
package dark;

import com.talrirel.pulsa.model.PulsaError;
import io.reactivex.Single;
import io.reactivex.functions.Function;

final class PaymentErrorMapper<T, R> implements Function {
    public static final PaymentErrorMapper INSTANCE = new PaymentErrorMapper<>();

    @Override
    public Object apply(Object throwable) {
        return mapError((Throwable) throwable);
    }

    public final Single<PaymentResponse> mapError(Throwable throwable) {
        Single<PaymentResponse> error = Single.error((Throwable) new PulsaError(throwable));
        return error;
    }
}
