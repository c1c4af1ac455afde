package dark;

import com.talrirel.pulsa.model.PulsaError;

final class HistoryPageErrorMapper<T, R> implements crB {
    public static final HistoryPageErrorMapper INSTANCE = new HistoryPageErrorMapper<>();

    @Override
    public Object apply(Object throwable) {
        return mapError((Throwable) throwable);
    }

    /**
     * Wraps any history-page failure in a PulsaError, so callers handle one error type.
     */
    public final crc<HistoryResponse> mapError(Throwable throwable) {
        crc<HistoryResponse> error = crc.ɩ((Throwable) new PulsaError(throwable));
        return error;
    }
}
