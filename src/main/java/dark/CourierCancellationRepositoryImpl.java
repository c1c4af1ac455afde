/*
 * Courier cancellation data source built on a Retrofit cancellation API and RxJava Singles. Reason
 * lists are fetched with retries and mapped into models for each flow, and transport or HTTP
 * failures are wrapped as NetworkError. Cancelling a booking posts the reason with the last known
 * location, retries, then marks the matching local booking as cancelled; cancelDriverBooking does
 * only the local marking. Every returned chain subscribes on the io scheduler, and the two
 * interface methods meant for other flows throw instead.
 */
package dark;

import android.content.res.Resources;

import com.obvaria.driver.network.NetworkError;
import com.obvaria.driver.ulysses.cancellation.BookingAlreadyCancelledException;

import java.io.IOException;
import java.util.List;

import retrofit2.HttpException;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

public final class CourierCancellationRepositoryImpl implements CourierCancellationRepository {
    private final CancellationApi endpoint;
    private final Resources resources;
    private final LocationCache session;
    /**
     * Looked up by order number before a local booking is marked cancelled; this class uses it for
     * nothing else.
     */
    private final LocalBookingRepository errorMapper;
    private final LocalOrderDetailRepository bookingStore;

    /**
     * Static accessors that let the anonymous Function and Consumer classes below reach the
     * private fields.
     */
    public static final Resources getResources(CourierCancellationRepositoryImpl $this) {
        return $this.resources;
    }

    public static final LocalBookingRepository getErrorMapper(CourierCancellationRepositoryImpl $this) {
        return $this.errorMapper;
    }

    public static final LocalOrderDetailRepository getBookingStore(CourierCancellationRepositoryImpl $this) {
        return $this.bookingStore;
    }

    public CourierCancellationRepositoryImpl(CancellationApi api2, Resources resources2, LocationCache session2, LocalBookingRepository errorMapper2, LocalOrderDetailRepository bookingStore2) {
        this.endpoint = api2;
        this.resources = resources2;
        this.session = session2;
        this.errorMapper = errorMapper2;
        this.bookingStore = bookingStore2;
    }

    @Override
    public Single<List<CancellationReasonModel>> fetchPickupReasons() {
        // Pickup reasons come from PickupReasonListMapper, which reads getPickupReasons(). Retries
        // happen inside fetchReasonsResponse(), before this mapping. A non-success response turned
        // into HttpException here is therefore wrapped as NetworkError but never retried.
        Single single = fetchReasonsResponse().flatMap((Function) PickupReasonListMapper.INSTANCE).onErrorResumeNext((Function) new Function() {
            @Override
            public Object apply(Object o) {
                return mapError((Throwable) o);
            }

            public final SingleSource<? extends List<CancellationReasonModel>> mapError(Throwable e) {
                // Only IOException and HttpException become NetworkError, which is built with the
                // Resources; any other error, including one thrown while mapping, passes through
                // unchanged.
                return !(e instanceof IOException) && !(e instanceof HttpException) ? (SingleSource) Single.error(e)
                        : (SingleSource) Single.error((Throwable) new NetworkError(e, CourierCancellationRepositoryImpl.getResources(CourierCancellationRepositoryImpl.this)));
            }
        }).subscribeOn(Schedulers.io());
        // Kotlin null check on the assembled chain; the string is only a label used if the check
        // fails.
        Intrinsics.checkExpressionValueIsNotNull(single, "getCourierCancellationRe\u2026scribeOn(Schedulers.io())");
        return single;
    }

    /**
     * Calls fetchReasonsResponse again, so loading both the pickup and the delivery lists makes
     * two separate getFailureReasons requests.
     */
    @Override
    public Single<List<CancellationReasonModel>> fetchDeliveryReasons() {
        // Delivery reasons come from DeliveryReasonListMapper, which reads getDeliveryReasons(). The error
        // handling is the same as for pickup reasons.
        Single single = fetchReasonsResponse().flatMap((Function) DeliveryReasonListMapper.INSTANCE).onErrorResumeNext((Function) new Function() {
            @Override
            public Object apply(Object o) {
                return mapError((Throwable) o);
            }

            public final SingleSource<? extends List<CancellationReasonModel>> mapError(Throwable e) {
                return !(e instanceof IOException) && !(e instanceof HttpException) ? (SingleSource) Single.error(e)
                        : (SingleSource) Single.error((Throwable) new NetworkError(e, CourierCancellationRepositoryImpl.getResources(CourierCancellationRepositoryImpl.this)));
            }
        }).subscribeOn(Schedulers.io());
        Intrinsics.checkExpressionValueIsNotNull(single, "getCourierCancellationRe\u2026scribeOn(Schedulers.io())");
        return single;
    }

    @Override
    public Single<String> cancelCourierBooking(String orderNumber, String bookingId, String driverId, int selectedReasonId, String selectedReasonDescription) {
        // Falls back to the cache's empty location when none is recorded, so the request always
        // carries a DriverLocation.
        LastLocationFix cachedLocation = this.session.getCurrentLocation();
        if (cachedLocation == null) {
            cachedLocation = this.session.emptyLocation();
        }
        // The reason id is sent as text, so 12 becomes "12", next to the free-text description;
        // OrderNumberMapper, built with the order number, turns the response into the String this
        // Single emits.
        Single single = this.endpoint.cancelRouteActivity(bookingId, driverId, new CourierCancellationReasonRequest(String.valueOf(selectedReasonId), selectedReasonDescription, new DriverLocation(cachedLocation.getLatitude(), cachedLocation.getLongitude()))).flatMap((Function) new OrderNumberMapper(orderNumber))
                .onErrorResumeNext((Function) new Function() {
            @Override
            public Object apply(Object o) {
                return mapError((Throwable) o);
            }

            // Runs before the retry step, so the retry predicate sees NetworkError or
            // BookingAlreadyCancelledException rather than the raw IOException or HttpException.
            public final SingleSource<? extends String> mapError(Throwable e) {
                SingleSource source;
                // Other errors pass through untouched; network errors are wrapped so that their
                // status code can be checked.
                if (!(e instanceof IOException) && !(e instanceof HttpException)) {
                    source = (SingleSource) Single.error(e);
                } else {
                    NetworkError networkError = new NetworkError(e, CourierCancellationRepositoryImpl.getResources(CourierCancellationRepositoryImpl.this));
                    // A 404 means the booking no longer exists on the server
                    source = networkError.getStatusCode() == 404 ? (SingleSource) Single.error((Throwable) new BookingAlreadyCancelledException())
                            : (SingleSource) Single.error((Throwable) networkError);
                }
                return source;
            }
        }).compose(RetryPolicy.RetryDefaults.create(RetryPolicy.Companion, 0L, 0L, null, (Function1) RetryableErrorPredicate.INSTANCE, 7, null)).doOnSuccess((Consumer) new Consumer() {
            @Override
            public void accept(Object o) {
                // doOnSuccess runs only after a string is emitted, once retries are over, so a
                // failed cancellation never changes local data.
                markCancelled((String) o);
            }

            // Ignores the emitted string and looks the booking up by the method's orderNumber
            // argument.
            public final void markCancelled(String s) {
                // The local status is changed only if a real booking exists for this order number.
                // A missing result leaves local data untouched.
                NullableValue result = CourierCancellationRepositoryImpl.getErrorMapper(CourierCancellationRepositoryImpl.this).getBooking(orderNumber);
                if (result.isPresent()) {
                    // Saved as a BIKE booking with CANCELLED status, keeping the booking's own
                    // service type.
                    CourierCancellationRepositoryImpl.getBookingStore(CourierCancellationRepositoryImpl.this).saveBookingOrder((Booking) result.get(), VehicleCategory.BIKE, ((Booking) result.get()).getServiceType(), TransportBooking.BookingStatus.CANCELLED.toString());
                }
            }
        }).subscribeOn(Schedulers.io());
        Intrinsics.checkExpressionValueIsNotNull(single, "endpoint\n               \u2026scribeOn(Schedulers.io())");
        return single;
    }

    /**
     * Shared source for both reason lists: it retries the Retrofit call whenever
     * FailureReasonsRetryableErrorPredicate accepts the error, and a non-2xx reply arrives as a
     * Response value rather than as an error.
     */
    private final Single<Response<CourierCancellationReasonEntity>> fetchReasonsResponse() {
        Single single = this.endpoint.getFailureReasons().compose(RetryPolicy.RetryDefaults.create(RetryPolicy.Companion, 0L, 0L, null, (Function1) FailureReasonsRetryableErrorPredicate.INSTANCE, 7, null));
        Intrinsics.checkExpressionValueIsNotNull(single, "endpoint.getCourierCance\u2026eption\n                })");
        return single;
    }

    @Override
    public Single<List<CancellationReasonModel>> fetchCancellationReasons(int selectedReasonId, String selectedReasonDescription) {
        // Thrown as soon as the method is called, not emitted through a Single, so callers get the
        // exception before there is anything to subscribe to.
        throw new IllegalStateException("This api is not applicable for courier cancellations");
    }

    @Override
    public Single<String> cancelBooking(int reasonId, String foodBookingId, String foodOrderNumber, int foodSelectedReasonId, String foodSelectedReasonDescription) {
        throw new IllegalStateException("This api is not applicable for courier cancellations");
    }

    @Override
    public Completable cancelDriverBooking(String orderNumber) {
        // Local-only cancellation with no API call: the same lookup and save as after a successful
        // courier cancel, wrapped in a Single so it can be retried and run on io.
        Completable completable2 = Single.just(orderNumber).flatMap((Function) new Function() {
            @Override
            public Object apply(Object o) {
                return markCancelled((String) o);
            }

            public final Single markCancelled(String s) {
                NullableValue result = CourierCancellationRepositoryImpl.getErrorMapper(CourierCancellationRepositoryImpl.this).getBooking(orderNumber);
                if (result.isPresent()) {
                    CourierCancellationRepositoryImpl.getBookingStore(CourierCancellationRepositoryImpl.this).saveBookingOrder((Booking) result.get(), VehicleCategory.BIKE, ((Booking) result.get()).getServiceType(), TransportBooking.BookingStatus.CANCELLED.toString());
                }
                // Re-emits the order number so the Single succeeds; toCompletable then drops that
                // value.
                return Single.just(s);
            }
        }).compose(RetryPolicy.RetryDefaults.create(RetryPolicy.Companion, 0L, 0L, null, (Function1) CancellationRetryableErrorPredicate.INSTANCE, 7, null)).subscribeOn(Schedulers.io()).toCompletable();
        Intrinsics.checkExpressionValueIsNotNull(completable2, "Single.just(orderNumber)\u2026         .toCompletable()");
        return completable2;
    }
}
