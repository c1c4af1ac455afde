/*
 * Implements the cancellation repository against a remote API: one method fetches reason lists and
 * another sends cancel requests. Each Single maps IOException and HttpException into NetworkError,
 * is composed with a RetryPolicy retry operator, and subscribes on the io scheduler. After a
 * remote cancel succeeds, and in cancelDriverBooking, the booking is looked up in the local
 * booking store. For food, shopping or kilat bookings it is then recorded as CANCELLED in the
 * order-detail repository. The static getters exist so the anonymous inner classes can reach the
 * private fields.
 */
package dark;

import android.content.res.Resources;

import com.obvaria.driver.network.NetworkError;
import com.obvaria.driver.ulysses.cancellation.BookingAlreadyCancelledException;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

import retrofit2.HttpException;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public class CancellationRepositoryImpl implements CancellationRepository {
    /**
     * Remote endpoint that serves the reason list and both cancel request variants.
     */
    private final CancellationApi apiService;
    /**
     * Only used to build NetworkError instances when a call fails with an I/O or HTTP error.
     */
    private final Resources resources;
    /**
     * Read after a cancel to decide whether the booking's order detail must be updated.
     */
    private final LocalBookingRepository bookingStore;
    /**
     * Receives the CANCELLED status for food, shopping and kilat bookings.
     */
    private final LocalOrderDetailRepository tracker;

    public CancellationRepositoryImpl(CancellationApi apiService, Resources resources, LocalBookingRepository bookingStore, LocalOrderDetailRepository tracker) {
        this.apiService = apiService;
        this.resources = resources;
        this.bookingStore = bookingStore;
        this.tracker = tracker;
    }

    /**
     * Static accessor used by the anonymous classes below instead of touching the field directly.
     */
    public static final LocalOrderDetailRepository getTracker(CancellationRepositoryImpl repository) {
        return repository.tracker;
    }

    public static final Resources getResources(CancellationRepositoryImpl repository) {
        return repository.resources;
    }

    public static final LocalBookingRepository getBookingStore(CancellationRepositoryImpl repository) {
        return repository.bookingStore;
    }

    @Override
    public Single<List<CancellationReasonModel>> fetchCancellationReasons(int serviceType, String preferredLanguage) {
        // The service type is sent as its decimal string. ReasonListMapper runs inside flatMap, so
        // it must itself return a Single. Error mapping sits before the retry operator, so
        // NetworkRetryPredicate sees the mapped error, not the raw exception.
        Single listSingle = apiService.getCancelReasonList(String.valueOf(serviceType), preferredLanguage)
                .flatMap((Function) ReasonListMapper.INSTANCE).onErrorResumeNext((Function) new Function() {
                    @Override
                    public Object apply(Object throwable) {
                        return mapReasonError((Throwable) throwable);
                    }

                    public final SingleSource<? extends List<CancellationReasonModel>> mapReasonError(Throwable error) {
                        // Errors other than IOException and HttpException pass through unchanged.
                        // For example, an exception thrown by ReasonListMapper reaches the caller
                        // as is, while a socket timeout becomes a NetworkError.
                        return !(error instanceof IOException) && !(error instanceof HttpException) ? (SingleSource) Single.error(error)
                                : (SingleSource) Single.error((Throwable) new NetworkError(error, CancellationRepositoryImpl.getResources(CancellationRepositoryImpl.this)));
                    }
                }).compose(RetryPolicy.RetryDefaults.retryOperator(RetryPolicy.DEFAULT, 0L, 0L, null, (Function1) NetworkRetryPredicate.INSTANCE, 7, null))
                .subscribeOn(Schedulers.io());

        // Kotlin runtime check that throws if the built chain is null; the string only names the
        // expression in the message.
        Intrinsics.checkExpressionValueIsNotNull(listSingle, "endpoint.getCancellation\u2026scribeOn(Schedulers.io())");

        return listSingle;
    }

    @Override
    public Single<String> cancelBooking(int serviceType, String driverId, final String bookingId, int reason, String reasonText) {
        // Food and shopping bookings use the second cancel endpoint
        Single cancel = (!ServiceType.Companion.isFood(serviceType) && !ServiceType.Companion.isShopping(serviceType)
                ? apiService.cancelBookingV1(driverId, bookingId, new BookingCancellationRequest(reason, reasonText))
                : apiService.cancelBookingV2(driverId, driverId, bookingId, new BookingCancellationRequest(reason, reasonText)))
                .flatMap((Function) new CancelResponseMapper(bookingId)).flatMap((Function) new Function() {
                    @Override
                    public Object apply(Object result) {
                        return onCancelSuccess((String) result);
                    }

                    public final Single onCancelSuccess(String result) {
                        // The lookup happens only after the server reply was mapped to a result.
                        // If the store has no such booking, nothing is recorded and the result
                        // still flows on.
                        NullableValue bookingResult = CancellationRepositoryImpl.getBookingStore(CancellationRepositoryImpl.this).getBooking(bookingId);
                        if (bookingResult.hasValue()) {
                            int bookingServiceType = ((Booking) bookingResult.getValue()).getServiceType();
                            // Transport and other types skip the local record. Shopping is saved
                            // under the SHOPPING category, while food and kilat are saved under
                            // BIKE.
                            if (ServiceType.Companion.isFood(bookingServiceType) || ServiceType.Companion.isShopping(bookingServiceType) || ServiceType.Companion.isKilat(bookingServiceType)) {
                                CancellationRepositoryImpl.getTracker(CancellationRepositoryImpl.this)
                                        .saveBookingOrder((Booking) bookingResult.getValue(), ServiceType.Companion.isShopping(bookingServiceType) ? VehicleCategory.SHOPPING : VehicleCategory.BIKE,
                                        ((Booking) bookingResult.getValue()).getServiceType(), TransportBooking.BookingStatus.CANCELLED.toString());
                            }
                        }
                        // The mapped result is forwarded unchanged, so callers get the string from
                        // CancelResponseMapper.
                        return Single.just(result);
                    }
                }).onErrorResumeNext((Function) new Function() {
                    @Override
                    public Object apply(Object throwable) {
                        return mapCancelError((Throwable) throwable);
                    }

                    // This sits after the success step, so a failure while saving locally also
                    // comes here and, not being I/O or HTTP, is re-emitted as it is.
                    public final SingleSource<? extends String> mapCancelError(Throwable error) {
                        SingleSource fallback;
                        if (!(error instanceof IOException) && !(error instanceof HttpException)) {
                            fallback = (SingleSource) Single.error(error);
                        } else {
                            NetworkError networkError = new NetworkError(error, CancellationRepositoryImpl.getResources(CancellationRepositoryImpl.this));
                            // A 404 is turned into BookingAlreadyCancelledException so callers can
                            // tell it apart from other network failures. For example, a
                            // NetworkError with status 404 becomes
                            // BookingAlreadyCancelledException, while one with status 500 stays a
                            // NetworkError. The retry operator after this step sees these mapped
                            // errors.
                            if (networkError.getStatusCode() == 404) {
                                fallback = (SingleSource) Single.error((Throwable) new BookingAlreadyCancelledException());
                            } else {
                                fallback = (SingleSource) Single.error((Throwable) networkError);
                            }
                        }
                        return fallback;
                    }
                }).compose(RetryPolicy.RetryDefaults.retryOperator(RetryPolicy.DEFAULT, 0L, 0L, null, (Function1) TimeoutRetryPredicate.INSTANCE, 7, null))
                .subscribeOn(Schedulers.io());

        Intrinsics.checkExpressionValueIsNotNull(cancel, "if (BookingServiceType.i\u2026scribeOn(Schedulers.io())");
        return cancel;
    }

    @Override
    public Completable cancelDriverBooking(final String bookingId) {
        // CancelBookingCallable produces the id on the io scheduler. The local lookup below uses
        // the captured bookingId.
        Completable completable = Single.fromCallable((Callable) new CancelBookingCallable(bookingId)).flatMapCompletable((Function) new Function() {
            @Override
            public Object apply(Object id) {
                return cancelLocally((String) id);
            }

            public final Completable cancelLocally(String id) {
                // Wraps cancelOrder as a Kotlin Function1 returning Unit, the shape map takes.
                // super(1) declares an arity of one.
                final class LocalReasonModel extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object booking) {
                        cancelOrder((Booking) booking);
                        return Unit.INSTANCE;
                    }

                    public final void cancelOrder(Booking<?, ?> booking) {
                        int serviceType = booking.getServiceType();
                        // Same food, shopping and kilat rule and category choice as in
                        // cancelBooking.
                        if (ServiceType.Companion.isFood(serviceType) || ServiceType.Companion.isShopping(serviceType) || ServiceType.Companion.isKilat(serviceType)) {
                            CancellationRepositoryImpl.getTracker(CancellationRepositoryImpl.this)
                                    .saveBookingOrder(booking, ServiceType.Companion.isShopping(serviceType)
                                            ? VehicleCategory.SHOPPING
                                            : VehicleCategory.BIKE, booking.getServiceType(), TransportBooking.BookingStatus.CANCELLED.toString());
                        }
                    }

                    LocalReasonModel() {
                        super(1);
                    }
                }
                CancellationRepositoryImpl.getBookingStore(CancellationRepositoryImpl.this).getBookingByState(bookingId).map((Function1) new LocalReasonModel());
                // Completes as soon as the call above returns. An exception thrown synchronously
                // by that call instead fails the Completable.
                return Completable.complete();
            }
        }).subscribeOn(Schedulers.io());
        Intrinsics.checkExpressionValueIsNotNull(completable, "Single\n                .\u2026scribeOn(Schedulers.io())");

        return completable;
    }
}
