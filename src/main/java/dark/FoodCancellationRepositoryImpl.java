/*
 * Fetches the driver cancellation reasons for an order from CancellationApi and maps them to
 * CancellationReasonModel lists. I/O and HTTP failures are wrapped in NetworkError before a retry
 * policy is applied. The work is subscribed on the io scheduler, so the request runs there once
 * the caller subscribes.
 */
package dark;

import android.content.res.Resources;

import com.obvaria.driver.network.NetworkError;

import java.io.IOException;
import java.util.List;

import retrofit2.HttpException;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public final class FoodCancellationRepositoryImpl extends CancellationRepositoryImpl implements FoodCancellationReasonRepository {
    private final CancellationApi endpoint;
    private final Resources resources2;

    /**
     * Static accessor that lets the anonymous error mapper below read the private resources field.
     */
    public static final /* synthetic */ Resources getResources(FoodCancellationRepositoryImpl $this) {
        return $this.resources2;
    }

    public FoodCancellationRepositoryImpl(CancellationApi endpoint, Resources resources, LocalBookingRepository bookingRepository, LocalOrderDetailRepository orderDetailRepository) {
        super(endpoint, resources, bookingRepository, orderDetailRepository);
        this.endpoint = endpoint;
        this.resources2 = resources;
    }

    @Override
    public Single<List<CancellationReasonModel>> fetchReasons(String orderId) {
        // The order of steps matters. Errors from both the request and
        // FoodCancellationReasonMapper are translated first, so the retry policy and
        // RetryPredicate see a NetworkError instead of the raw IOException or HttpException.
        Single<List<CancellationReasonModel>> map = this.endpoint.getDriverCancelReasons(orderId).flatMap(FoodCancellationReasonMapper.INSTANCE).onErrorResumeNext(new Function<Throwable, SingleSource<? extends List<CancellationReasonModel>>>() {
            @Override
            public SingleSource<? extends List<CancellationReasonModel>> apply(Throwable err) {
                return mapError(err);
            }

            public final SingleSource<? extends List<CancellationReasonModel>> mapError(Throwable err) {
                // Only IOException and HttpException are wrapped; any other Throwable is
                // re-emitted unchanged.
                if ((err instanceof IOException) || (err instanceof HttpException)) {
                    return Single.error(new NetworkError(err, FoodCancellationRepositoryImpl.getResources(FoodCancellationRepositoryImpl.this)));
                }
                return Single.error(err);
            }
        }).compose(RetryPolicy.RetryDefaults.create(RetryPolicy.DEFAULT, 0L, 0L, null, RetryPredicate.INSTANCE, 7, null)).subscribeOn(Schedulers.io());
        return map;
    }
}
