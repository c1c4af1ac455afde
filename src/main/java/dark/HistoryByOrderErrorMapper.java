/*
 * Replaces any error from the per-order history request with a failed Single whose error is a
 * PulsaError wrapping the original throwable; the shared, stateless INSTANCE is passed to
 * onErrorResumeNext.
 */
package dark;

import com.talrirel.pulsa.model.PulsaError;
import io.reactivex.Single;
import io.reactivex.functions.Function;

final class HistoryByOrderErrorMapper<T, R> implements Function {
    public static final HistoryByOrderErrorMapper INSTANCE = new HistoryByOrderErrorMapper<>();

    @Override
    public Object apply(Object throwable) {
        return mapError((Throwable) throwable);
    }

    public final Single<HistoryResponse> mapError(Throwable throwable) {
        Single<HistoryResponse> error = Single.error((Throwable) new PulsaError(throwable));
        return error;
    }
}
