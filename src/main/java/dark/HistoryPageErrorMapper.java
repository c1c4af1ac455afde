/*
 * Replaces any error from the paged history request with a failed Single whose error is a
 * PulsaError around the original cause, so callers see one error type; INSTANCE is stateless and
 * shared.
 */
package dark;

import com.talrirel.pulsa.model.PulsaError;
import io.reactivex.Single;
import io.reactivex.functions.Function;

final class HistoryPageErrorMapper<T, R> implements Function {
    public static final HistoryPageErrorMapper INSTANCE = new HistoryPageErrorMapper<>();

    @Override
    public Object apply(Object throwable) {
        return mapError((Throwable) throwable);
    }

    public final Single<HistoryResponse> mapError(Throwable throwable) {
        Single<HistoryResponse> error = Single.error((Throwable) new PulsaError(throwable));
        return error;
    }
}
