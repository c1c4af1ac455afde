/*
 * Loads one order's detail as a Single<OrderDetailResult>, falling back through three sources and
 * recording through statusTracker which one answered. The preference lookup runs as soon as
 * fetchOrderDetail is called. The database and network queries are built only inside error
 * handlers, so each runs only after the source before it has failed. A network success is also
 * written to preferences, so a later call for the same id can be served from cache.
 */
package dark;

import com.obvaria.driver.network.networkErrorHandler.NetworkError;

import java.util.concurrent.Callable;
import com.bumptech.glide.load.DataSource;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailRepository implements OrderDetailApi {
    private final Mapper2<OrderDetailData, OrderDetailEntity> preferenceMapper;
    private final Mapper2<OrderDetailRecord, OrderDetailEntity> daoMapper;
    private final ErrorHandler4 errorHandler;
    private final ExpiringStore preferences;
    private final BookingDetailApi endPoint;
    private final LocalOrderDetailRepository daoModel;
    private final OrderDetailTracker statusTracker;

    public OrderDetailRepository(LocalOrderDetailRepository daoModel, BookingDetailApi endPoint, ExpiringStore preferences, ErrorHandler4 errorHandler, OrderDetailTracker statusTracker, Mapper2<OrderDetailRecord, OrderDetailEntity> daoMapper, Mapper2<OrderDetailData, OrderDetailEntity> preferenceMapper) {
        this.daoModel = daoModel;
        this.endPoint = endPoint;
        this.preferences = preferences;
        this.errorHandler = errorHandler;
        this.statusTracker = statusTracker;
        this.daoMapper = daoMapper;
        this.preferenceMapper = preferenceMapper;
    }

    // Tries the cached preference first, then the database, then the network.
    @Override
    public Single<OrderDetailResult> fetchOrderDetail(String orderId) {
        // Any failure moves on, including a plain cache miss: the preference step signals a miss
        // as an error, so the database is queried, and a database error of any kind leads to the
        // network.
        Single result = fetchFromPreferences(orderId).onErrorResumeNext((Function)new Function() {
            @Override
            public Object apply(Object it) {
                return fromDatabase((Throwable) it);
            }

            public Single<OrderDetailResult> fromDatabase(Throwable it) {
                return fetchFromDatabase(orderId);
            }
        }).onErrorResumeNext((Function)new Function() {
            @Override
            public Object apply(Object it) {
                return fromNetwork((Throwable) it);
            }

            public Single<OrderDetailResult> fromNetwork(Throwable it) {
                return fetchFromNetwork(orderId);
            }
        }).onErrorReturn((Function)new Function() {
            @Override
            public Object apply(Object it) {
                return mapError((Throwable) it);
            }

            public OrderDetailResult mapError(Throwable it) {
                return mapNetworkError(errorHandler.toNetworkError(it));
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(result, "getOrderDetailsFromPrefe…or(it))\n                }");
        return result;
    }

    private final Single<OrderDetailResult> fetchFromPreferences(String orderId) {
        // The lookup and the CACHE tracking happen when the Single is assembled, on the calling
        // thread, not when it is subscribed, so they run even if the returned Single is never
        // subscribed.
        final OrderDetailData data = preferences.get(orderId, OrderDetailData.class);
        if (data != null) {
            statusTracker.track(orderId, OrderDetailTracker.ActionType.FETCHED, OrderDetailTracker.DataSource.CACHE);
            Single single = Single.fromCallable((Callable)new Callable() {
                @Override
                public OrderDetailData call() {
                    return data;
                }
            }).subscribeOn(Schedulers.io()).map((Function)new Function() {
                @Override
                public Object apply(Object it) {
                    return toSuccess((OrderDetailData) it);
                }

                public OrderDetailResult.Success toSuccess(OrderDetailData it) {
                    return new OrderDetailResult.Success(preferenceMapper.map(it));
                }
            });
            Intrinsics.checkExpressionValueIsNotNull(single, "Single.fromCallable { it…a))\n                    }");
            return single;
        } else {
            // A missing entry becomes an error and not an empty result, so the onErrorResumeNext
            // chain in fetchOrderDetail falls through to the database.
            Single result = Single.error(new Throwable("Order detail not found in preference"));
            Intrinsics.checkExpressionValueIsNotNull(result, "Single.error(Throwable(\"…ot found in preference\"))");
            return result;
        }
    }

    private final Single<OrderDetailResult> fetchFromDatabase(String orderId) {
        // The database hit is tracked before mapping, and unlike the network path it is not copied
        // into preferences.
        Single result = daoModel.findOrderByNumber(orderId).subscribeOn(Schedulers.io()).doOnSuccess((Consumer)new Consumer() {
            @Override
            public void accept(Object it) {
                onDbLoaded((OrderDetailRecord) it);
            }

            public void onDbLoaded(OrderDetailRecord it) {
                statusTracker.track(orderId, OrderDetailTracker.ActionType.FETCHED, OrderDetailTracker.DataSource.DB);
            }
        }).map((Function)new Function() {
            @Override
            public Object apply(Object it) {
                return toSuccess((OrderDetailRecord) it);
            }

            public OrderDetailResult.Success toSuccess(OrderDetailRecord it) {
                return new OrderDetailResult.Success(daoMapper.map(it));
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(result, "daoModel.getOrderDetailB…ap(it))\n                }");
        return result;
    }

    private final Single<OrderDetailResult> fetchFromNetwork(String orderId) {
        Single result = endPoint.getBookingDetail(orderId).subscribeOn(Schedulers.io()).doOnSuccess((Consumer)new Consumer() {
            @Override
            public void accept(Object it) {
                onNetworkLoaded((OrderDetailResponse) it);
            }

            public void onNetworkLoaded(OrderDetailResponse it) {
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                // Saving comes before tracking, so if the write throws, the API fetch is not
                // tracked and the error ends in onErrorReturn as an error result.
                savePreferences(it);
                statusTracker.track(orderId, OrderDetailTracker.ActionType.FETCHED, OrderDetailTracker.DataSource.API);
            }
        }).map((Function)new Function() {
            @Override
            public Object apply(Object it) {
                return toSuccess((OrderDetailResponse) it);
            }

            public OrderDetailResult.Success toSuccess(OrderDetailResponse it) {
                // The response's detail goes through preferenceMapper, the same mapper used for
                // cached OrderDetailData, so cached and fresh details share one conversion.
                return new OrderDetailResult.Success(preferenceMapper.map(it.getOrderDetail()));
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(result, "endPoint.fetchOrderDetai…etail))\n                }");
        return result;
    }

    private final void savePreferences(OrderDetailResponse response) {
        // The key is the orderId inside the response, not the id that was requested, so a later
        // cache hit needs the two to be equal.
        preferences.put(response.getOrderDetail().getOrderId(), response.getOrderDetail());
    }

    private final OrderDetailResult mapNetworkError(NetworkError it) {
        // Only NO_NETWORK_ERROR gets its own result type; every other error type becomes
        // GenericApiError, and both carry the handler's message.
        switch (it.getErrorType()) {
            case NO_NETWORK_ERROR:
                return (OrderDetailResult)new OrderDetailResult.NoNetworkError(it.getErrorMessage());
            default:
                return (OrderDetailResult)new OrderDetailResult.GenericApiError(it.getErrorMessage());
        }
    }
}
