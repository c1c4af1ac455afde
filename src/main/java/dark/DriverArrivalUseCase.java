/*
 * Reports a driver's arrival at the pickup through PickupApi. driverArrived sends one order id and
 * yields a Single, while driverArrivedV2 sends all pooled order ids in one call and yields a
 * Completable. Both return the API's stream with only its error path replaced, and set no
 * scheduler.
 */
package dark;

import java.util.List;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import kotlin.Unit;

/**
 * Sends the arrival through the pickup API; a failure goes through the error handler, and for
 * pooled orders through the mapper that clears bookings the server no longer knows.
 */
public final class DriverArrivalUseCase implements DriverArrivalActions {
    private final PickupApi pickupApi;
    private final ErrorHandler errorHandler;
    private final CompletableErrorMapper completableErrorMapper;

    public DriverArrivalUseCase(PickupApi pickupApi, ErrorHandler errorHandler, CompletableErrorMapper completableErrorMapper) {
        this.pickupApi = pickupApi;
        this.errorHandler = errorHandler;
        this.completableErrorMapper = completableErrorMapper;
    }

    @Override
    public Single<Unit> driverArrived(String orderId) {
        // On failure, the Single from errorHandler.handleError takes over, so the caller sees that
        // Single's result or error instead of the raw throwable.
        return pickupApi.fetchPickupDetails(orderId).onErrorResumeNext(new Function<Throwable, SingleSource<Unit>>() {
            @Override
            public SingleSource<Unit> apply(Throwable throwable) {
                return errorHandler.handleError(throwable);
            }
        });
    }

    @Override
    public Completable driverArrivedV2(List<String> orderIds) {
        // Any error goes to toCompletableError, and the Completable it returns decides whether the
        // caller sees completion or failure.
        return pickupApi.fetchPickupList(orderIds).onErrorResumeNext(new Function<Throwable, CompletableSource>() {
            @Override
            public CompletableSource apply(Throwable throwable) {
                return completableErrorMapper.toCompletableError(throwable);
            }
        });
    }
}
