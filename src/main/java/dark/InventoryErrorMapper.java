/*
 * Converts a failure of the inventory request into a failed Single of InventoryResponse whose
 * error is a PulsaError around the original throwable; the shared, stateless INSTANCE serves
 * onErrorResumeNext.
 */
package dark;

import com.talrirel.pulsa.model.PulsaError;
import io.reactivex.Single;
import io.reactivex.functions.Function;

final class InventoryErrorMapper<T, R> implements Function {
    public static final InventoryErrorMapper INSTANCE = new InventoryErrorMapper<>();

    @Override
    public Object apply(Object throwable) {
        return mapError((Throwable) throwable);
    }

    public final Single<InventoryResponse> mapError(Throwable throwable) {
        Single<InventoryResponse> error = Single.error((Throwable) new PulsaError(throwable));
        return error;
    }
}
