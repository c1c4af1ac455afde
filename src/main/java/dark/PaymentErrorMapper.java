package dark;

import com.talrirel.pulsa.model.PulsaError;

final class PaymentErrorMapper<T, R> implements crB {
    public static final PaymentErrorMapper INSTANCE = new PaymentErrorMapper<>();

    @Override
    public Object apply(Object throwable) {
        return mapError((Throwable) throwable);
    }

    /**
     * Wraps any payment failure in a PulsaError, so callers handle one error type.
     */
    public final crc<PaymentResponse> mapError(Throwable throwable) {
        crc<PaymentResponse> error = crc.ɩ((Throwable) new PulsaError(throwable));
        return error;
    }
}
