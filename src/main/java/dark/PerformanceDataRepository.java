/*
 * Serves performance data from a cache when the cache reports it valid, and from the remote API
 * otherwise, storing each remote result back into the cache. fetchPerformanceData reads the cache
 * state only when subscribed and hands it to handleCacheState through a function-reference
 * wrapper. It then applies the cacheSubject operator to whichever branch ran and subscribes on the
 * io scheduler. A valid state whose stored value is missing fails the Single with
 * InvalidCacheException.
 */
package dark;

import com.obvaria.driver.ulysses.performanceSummary.domain.InvalidCacheException;

import java.lang.reflect.Type;
import java.util.concurrent.Callable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import retrofit2.Response;

public final class PerformanceDataRepository implements PerformanceDataSource {
    /**
     * Remote endpoint; its response passes through remoteSubject's operator and then
     * PerformanceDataMapper.
     */
    private final PerformanceSummaryApi performanceMetricEndPoint;
    /**
     * Reports the CacheState and holds the entity that the remote branch stores.
     */
    private final ValueStore<PerformanceDataEntity> performanceDataCache;
    private final InputTypeProvider schedulersProvider;
    /**
     * Operator applied only to the raw remote Response stream.
     */
    private final RetryPolicy<Response<PerformanceDataResponse>> remoteSubject;
    /**
     * Operator applied to the final result, whether it came from the cache or the network.
     */
    private final RetryPolicy<PerformanceDataEntity> cacheSubject;

    /**
     * Static bridge that lets the nested CacheStateHandler call the private handleCacheState.
     */
    public static final Single access$handleCacheState(PerformanceDataRepository repository, CacheState state) {
        return repository.handleCacheState(state);
    }

    @Override
    public Single<PerformanceDataEntity> fetchPerformanceData() {
        Function0 cacheStateGetter = (Function0)(new CacheStateGetter(this.performanceDataCache));
        // fromCallable defers reading the cache state until subscription, so each subscriber sees
        // the state at that moment.
        Single cacheStateSingle = Single.fromCallable((Callable)(new InvokingCallable(cacheStateGetter)));
        // Wraps handleCacheState as a Kotlin function; getName, getOwner and getSignature only
        // describe the target and play no part in invoke.
        final class CacheStateHandler extends FunctionReference implements Function1 {
            CacheStateHandler(PerformanceDataRepository repository) {
                super(1, repository);
            }

            @Override
            public Object invoke(Object state) {
                return this.handleCacheState((CacheState)state);
            }

            public final Single<PerformanceDataEntity> handleCacheState(CacheState state) {
                return PerformanceDataRepository.access$handleCacheState((PerformanceDataRepository)this.receiver, state);
            }

            @Override
            public final String getName() {
                return "handleCacheState";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(PerformanceDataRepository.class);
            }

            @Override
            public final String getSignature() {
                return "handleCacheState(Lcom/obvaria/driver/common/utils/cache/CacheState;)Lio/reactivex/Single;";
            }
        }
        Function1 cacheStateHandler = (Function1)(new CacheStateHandler(this));
        // flatMap turns an exception thrown while choosing a branch into an error of the returned
        // Single. subscribeOn moves the cache read and the chosen branch onto the io scheduler.
        Single result = cacheStateSingle.flatMap((Function)(new FunctionAdapter2(cacheStateHandler))).compose(this.cacheSubject.toOperator()).subscribeOn(this.schedulersProvider.io());
        Intrinsics.checkExpressionValueIsNotNull(result, "Single.fromCallable(perf…(schedulersProvider.io())");
        return result;
    }

    private final Single<PerformanceDataEntity> handleCacheState(CacheState state) {
        // Single.just evaluates loadCacheData right away, inside flatMap's mapper, so a missing
        // value becomes an error of the stream.
        if (state instanceof CacheState.Valid) {
            Single cached = Single.just(this.loadCacheData());
            Intrinsics.checkExpressionValueIsNotNull(cached, "Single.just(loadCacheData())");
            return cached;
        } else {
            return this.fetchRemoteData();
        }
    }

    /**
     * The cache is written only on success and only with the mapped entity, so a failed call
     * leaves it as it was.
     */
    private final Single<PerformanceDataEntity> fetchRemoteData() {
        Single remoteSingle = this.performanceMetricEndPoint.fetchPerformance().compose(this.remoteSubject.toOperator()).map((Function)PerformanceDataMapper.INSTANCE);
        Function1 storeFunction = (Function1)(new CacheStoreFunction(this.performanceDataCache));
        Single result = remoteSingle.doOnSuccess((Consumer)(new InvokingConsumer(storeFunction)));
        Intrinsics.checkExpressionValueIsNotNull(result, "performanceMetricEndPoin…formanceDataCache::store)");
        return result;
    }

    private final PerformanceDataEntity loadCacheData() {
        // Passes the entity class as the Type the store should return.
        PerformanceDataEntity cachedEntity = this.performanceDataCache.getValue((Type)PerformanceDataEntity.class);
        if (cachedEntity == null) {
            // Thrown inside flatMap's mapper, so subscribers receive it through onError.
            throw rethrow(new InvalidCacheException("The cached driver performance data is not valid", null, 2, null));
        } else {
            return cachedEntity;
        }
    }

    // Throws the given exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public PerformanceDataRepository(PerformanceSummaryApi performanceMetricEndPoint, ValueStore<PerformanceDataEntity> performanceDataCache, InputTypeProvider schedulersProvider, RetryPolicy<Response<PerformanceDataResponse>> remoteSubject, RetryPolicy<PerformanceDataEntity> cacheSubject) {
        this.performanceMetricEndPoint = performanceMetricEndPoint;
        this.performanceDataCache = performanceDataCache;
        this.schedulersProvider = schedulersProvider;
        this.remoteSubject = remoteSubject;
        this.cacheSubject = cacheSubject;
    }
}
