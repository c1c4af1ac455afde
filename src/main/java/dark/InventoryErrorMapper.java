package dark;

import com.talrirel.pulsa.model.PulsaError;

final class InventoryErrorMapper<T, R> implements crB {
    public static final InventoryErrorMapper INSTANCE = new InventoryErrorMapper<>();

    @Override
    public Object apply(Object throwable) {
        return mapError((Throwable) throwable);
    }

    /**
     * Wraps any inventory failure in a PulsaError, so callers handle one error type.
     */
    public final crc<InventoryResponse> mapError(Throwable throwable) {
        crc<InventoryResponse> error = crc.ɩ((Throwable) new PulsaError(throwable));
        return error;
    }
}
