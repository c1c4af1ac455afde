/*
 * Sends a pickup for a booking to the bookings API, tagged with the driver's last known location,
 * and marks that booking as STARTED once the call succeeds. pickup reads the location cache,
 * builds the request body, and passes the API call through the error mapper's transformer. It then
 * adds the state update as a success side effect and subscribes the chain on the IO scheduler.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PickupRepositoryImpl implements PickupRepository {
    private final BookingsApi bookingsApi;
    private final BookingErrorMapper bookingErrorMapper;
    private final LocationCache locationCache;
    private final BookingService bookingService;

    public PickupRepositoryImpl(BookingsApi bookingsApi, BookingErrorMapper bookingErrorMapper, LocationCache locationCache, BookingService bookingService) {
        this.bookingsApi = bookingsApi;
        this.bookingErrorMapper = bookingErrorMapper;
        this.locationCache = locationCache;
        this.bookingService = bookingService;
    }

    /**
     * Static accessor that the anonymous consumer in pickup uses to reach the enclosing
     * repository's booking service.
     */
    public static final BookingService getBookingService(PickupRepositoryImpl receiver) {
        return receiver.bookingService;
    }

    @Override
    public Single<Unit> pickup(final String bookingId, String photoPath) {
        LastLocationFix currentLocation = this.locationCache.getCurrentLocation();
        // If there is no fix, the cache's empty location is used instead, so the request body is
        // never built from null.
        LastLocationFix loc = currentLocation == null ? this.locationCache.emptyLocation() : currentLocation;
        final PickupBookingRequest requestBody = new PickupBookingRequest(loc.toString());

        Single<Unit> compose = this.bookingsApi.postPickupWithDriverId(bookingId, photoPath, photoPath, requestBody).compose(this.bookingErrorMapper.bookingErrorTransformer(bookingId));
        Consumer<Unit> statusUpdater = new Consumer<Unit>() {
            @Override
            public void accept(Unit value) {
                onSuccess(value);
            }

            public final void onSuccess(Unit unit) {
                BookingService.Defaults.updateBookingState(PickupRepositoryImpl.getBookingService(PickupRepositoryImpl.this), bookingId, TransportBooking.BookingStatus.STARTED.toString(), null, 4, null);
            }
        };

        // doOnSuccess runs only after the mapped call emits, so a failed pickup leaves the booking
        // state alone; nothing is sent until the caller subscribes.
        Single<Unit> subscribeOn = compose.doOnSuccess(statusUpdater).subscribeOn(Schedulers.io());
        // Kotlin's intrinsic check throws a NullPointerException if the chain is null, before it
        // is returned.
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "endpoint\n               …scribeOn(Schedulers.io())");
        return subscribeOn;
    }
}
