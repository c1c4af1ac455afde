/*
 * Fetches reasons from the endpoint and turns the response into models through
 * PriceEditReasonResponseMapper. IOException and HttpException failures are wrapped in a
 * NetworkError built with the app resources. Failing fetches are retried through RetryPolicy, with
 * NetworkErrorPredicate as the retry test. Subscription happens on Schedulers.io().
 */
package dark;

import android.content.res.Resources;

import com.obvaria.driver.network.NetworkError;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.functions.Function1;

import retrofit2.HttpException;

public final class PriceEditReasonRepositoryImpl implements PriceEditReasonRepository {
    private final PriceEditReasonEndpoint endpoint;
    private final Resources resources;

    public PriceEditReasonRepositoryImpl(PriceEditReasonEndpoint _endpoint, Resources _resources) {
        this.endpoint = _endpoint;
        this.resources = _resources;
    }

    @Override
    public Single<List<PriceEditReasonModel>> fetchReasons() {
        // Mask 7 leaves the first three arguments of RetryPolicy.RetryDefaults.create at their defaults, so
        // only the retry predicate is supplied.
        Single reasons = this.endpoint.fetchPriceEditReasons().flatMap((Function) PriceEditReasonResponseMapper.INSTANCE).onErrorResumeNext((Function) (new Function() {
            @Override
            public Object apply(Object it) {
                return mapError((Throwable) it);
            }

            public final SingleSource<? extends List<PriceEditReasonModel>> mapError(Throwable it) {
                // Any other exception passes through unchanged. Because this step comes before
                // compose, the retry predicate sees the wrapped NetworkError, not the original
                // exception.
                return !(it instanceof IOException) && !(it instanceof HttpException) ? Single.error(it) : Single.error(new NetworkError(it, resources));
            }
        })).compose(RetryPolicy.RetryDefaults.create(RetryPolicy.Companion, 0L, 0L, null, (Function1) NetworkErrorPredicate.INSTANCE, 7, null)).subscribeOn(Schedulers.io());
        return reasons;
    }
}
