/*
 * Wraps any error raised by the inquiry request in a PulsaError and re-emits it as a failed
 * Single, so the repository hands callers a single error type.
 */
package dark;

import com.talrirel.pulsa.model.PulsaError;
import io.reactivex.Single;
import io.reactivex.functions.Function;

final class InquiryErrorMapper<T, R> implements Function {
    public static final InquiryErrorMapper INSTANCE = new InquiryErrorMapper<>();

    @Override
    public Object apply(Object throwable) {
        return mapError((Throwable) throwable);
    }

    public final Single<InquiryResponse> mapError(Throwable throwable) {
        Single<InquiryResponse> error = Single.error((Throwable) new PulsaError(throwable));
        return error;
    }
}
