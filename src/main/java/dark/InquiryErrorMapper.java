package dark;

import com.talrirel.pulsa.model.PulsaError;

final class InquiryErrorMapper<T, R> implements crB {
    public static final InquiryErrorMapper INSTANCE = new InquiryErrorMapper<>();

    @Override
    public Object apply(Object throwable) {
        return mapError((Throwable) throwable);
    }

    /**
     * Wraps any inquiry failure in a PulsaError, so callers handle one error type.
     */
    public final crc<InquiryResponse> mapError(Throwable throwable) {
        crc<InquiryResponse> error = crc.ɩ((Throwable) new PulsaError(throwable));
        return error;
    }
}
