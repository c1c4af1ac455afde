/*
 * Implements the booking repository by pairing one remote call with forwarding to an injected
 * MultiBookingStore. The remote path checks the HTTP status, maps any failure through the error
 * mapper and subscribes on the createPrimary scheduler. Each local method forwards to the store
 * and only adds subscribeOn with that same scheduler. The class itself never writes fetched data
 * into the store. Callers do that through upsertBookings or updateBookings.
 */
package dark;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import retrofit2.HttpException;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

public final class MultiBookingRepositoryImpl implements MultiBookingRepository {
    private final BookingApi apiService;
    private final ErrorHandler4 errorMapper;
    private final MultiBookingStore multiBookingStore;
    private final InputTypeProvider schedulersProvider;

    public MultiBookingRepositoryImpl(BookingApi apiService, ErrorHandler4 errorMapper, MultiBookingStore multiBookingStore, InputTypeProvider schedulersProvider) {
        this.apiService = apiService;
        this.errorMapper = errorMapper;
        this.multiBookingStore = multiBookingStore;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Single<Response<List<ActiveBookingEntity>>> getActiveBookings(Map<String, String> map) {
        // Non-2xx responses become HttpException in toSingle. That error and any transport failure
        // then both pass through the error mapper, so callers only ever see its network error
        // type. The whole chain, including the request, subscribes on createPrimary.
        Single single = this.apiService.getActiveBookings(map)
                .flatMap(new Function<Response, Single<Response<List<ActiveBookingEntity>>>>() {
                    @Override
                    public Single<Response<List<ActiveBookingEntity>>> apply(Response response) {
                        return wrap(response);
                    }

                    public final Single<Response<List<ActiveBookingEntity>>> wrap(Response response) {
                        return MultiBookingRepositoryImpl.this.toSingle(response);
                    }
                
                }).onErrorResumeNext(new Function<Throwable, Single<Response<List<ActiveBookingEntity>>>>() {
                    @Override
                    public Single<Response<List<ActiveBookingEntity>>> apply(Throwable e) {
                        return handleError(e);
                    }

                    public final Single<Response<List<ActiveBookingEntity>>> handleError(Throwable e) {
                        return Single.error((Throwable) MultiBookingRepositoryImpl.this.errorMapper.toNetworkError(e));
                    }
                
                }).subscribeOn(this.schedulersProvider.createPrimary());
        Intrinsics.checkNotNullExpressionValue(single, "endpoint.getActiveBookin\u2026(schedulersProvider.io())");
        return single;
    }

    @Override
    public Observable<List<Booking<?, ?>>> observeAllBookings() {
        // Only the subscribe scheduler is added. When the store is PreferenceMultiBookingStore,
        // this is a subject that replays the latest list and never completes.
        Observable observable = this.multiBookingStore.observeAllBookings().subscribeOn(this.schedulersProvider.createPrimary());
        Intrinsics.checkNotNullExpressionValue(observable, "multiBookingStore.getAll\u2026(schedulersProvider.io())");
        return observable;
    }

    @Override
    public Single<List<Booking<?, ?>>> getAllBookingsSingle() {
        // firstOrError takes the current list and ends. If nothing has been emitted yet it waits
        // for the first emission, and if the stream completes empty it fails with
        // NoSuchElementException.
        Single single = this.multiBookingStore.observeAllBookings().firstOrError().subscribeOn(this.schedulersProvider.createPrimary());
        Intrinsics.checkNotNullExpressionValue(single, "multiBookingStore.getAll\u2026(schedulersProvider.io())");
        return single;
    }

    @Override
    public Single<Booking<?, ?>> getBooking(String id) {
        // The store answers with a wrapper rather than null, and this step unwraps it. If getValue
        // yields null for a missing id, RxJava's map fails the Single with a NullPointerException
        // instead of emitting.
        Single single = this.multiBookingStore.getBookingOptional(id).map(new Function<NullableValue<Booking<?, ?>>, Booking<?, ?>>() {
            @Override
            public Booking<?, ?> apply(NullableValue<Booking<?, ?>> value) {
                return unwrapBooking(value);
            }

            public final Booking<?, ?> unwrapBooking(NullableValue<Booking<?, ?>> value) {
                return value.getValue();
            }
        }).subscribeOn(this.schedulersProvider.createPrimary());
        Intrinsics.checkNotNullExpressionValue(single, "multiBookingStore.get(or\u2026(schedulersProvider.io())");
        return single;
    }

    @Override
    public Completable upsertBookings(List<? extends Booking<?, ?>> list) {
        // Delegates to replaceBookings. In PreferenceMultiBookingStore that clears all stored
        // bookings first, so any stored booking absent from the list is dropped rather than kept.
        Completable completable = this.multiBookingStore.replaceBookings(list).subscribeOn(this.schedulersProvider.createPrimary());
        Intrinsics.checkNotNullExpressionValue(completable, "multiBookingStore.upsert\u2026(schedulersProvider.io())");
        return completable;
    }

    @Override
    public Completable updateBookings(List<? extends Booking<?, ?>> list) {
        // Unlike upsertBookings this merges into the stored set. Like every store call here,
        // nothing runs until subscription, and it then runs on createPrimary.
        Completable completable = this.multiBookingStore.updateBookings(list).subscribeOn(this.schedulersProvider.createPrimary());
        Intrinsics.checkNotNullExpressionValue(completable, "multiBookingStore.update\u2026(schedulersProvider.io())");
        return completable;
    }

    @Override
    public Completable updateBooking(Booking<?, ?> booking) {
        Completable completable = this.multiBookingStore.updateBooking(booking).subscribeOn(this.schedulersProvider.createPrimary());
        Intrinsics.checkNotNullExpressionValue(completable, "multiBookingStore.update\u2026(schedulersProvider.io())");
        return completable;
    }

    /**
     * Retrofit treats codes 200 to 299 as successful, and those responses pass through unchanged
     * with their body. Any other code becomes an HttpException that carries the response, so the
     * status code and error body stay readable after the error mapper.
     */
    private final Single<Response<List<ActiveBookingEntity>>> toSingle(final Response<List<ActiveBookingEntity>> httpResponse) {
        Single single;
        if (httpResponse.isSuccessful()) {
            single = Single.fromCallable(new Callable<Response<List<ActiveBookingEntity>>>() {
                @Override
                public final Response<List<ActiveBookingEntity>> call() {
                    return httpResponse;
                }
            });
            Intrinsics.checkNotNullExpressionValue(single, "Single.fromCallable { response }");
        } else {
            single = Single.error(new HttpException(httpResponse));
            Intrinsics.checkNotNullExpressionValue(single, "Single.error(HttpException(response))");
        }
        return single;
    }
}
