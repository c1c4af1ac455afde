/*
 * Sends drop-off completion requests for a transport booking and stores the returned booking
 * locally. Both methods read the last known location from the LocationCache, falling back to its
 * empty location, and put its string form in the request body. They then apply the error mapper's
 * transformer, keyed by the first argument. On success they save the booking with
 * DROP_OFF_COMPLETE status through the BookingService. subscribeOn moves the subscription onto
 * RxJava's io scheduler.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class DropOffRepository2 implements QuoteRepository {
    private final CompletionApi api;
    private final BookingService analyticsSink;
    private final BookingErrorMapper endpointProvider;
    private final LocationCache sessionProvider;

    public DropOffRepository2(CompletionApi dropOffEndpoint, LocationCache locationCache, BookingErrorMapper bookingErrorMapper, BookingService bookingService) {
        this.api = dropOffEndpoint;
        this.sessionProvider = locationCache;
        this.endpointProvider = bookingErrorMapper;
        this.analyticsSink = bookingService;
    }

    /**
     * Static accessor that the anonymous consumers use to reach analyticsSink.
     */
    public static final BookingService analyticsSinkOf(DropOffRepository2 dropOffRepository2) {
        return dropOffRepository2.analyticsSink;
    }

    @Override
    public Single<TransportBooking> fetchQuote(String str, String str2) {
        LastLocationFix currentLocation = this.sessionProvider.getCurrentLocation();
        // A missing location does not fail the call; the request carries the string form of
        // emptyLocation() instead.
        if (currentLocation == null) {
            currentLocation = this.sessionProvider.emptyLocation();
        }
        // doOnSuccess runs after the error transformer, so a booking is stored only when the call
        // succeeds and the transformer passes the value through. An error skips local storage.
        Single single = this.api.completeTransportWithDropOff(str, str2, new DropOffRequest(currentLocation.toString())).compose(this.endpointProvider.bookingErrorTransformer(str)).doOnSuccess((Consumer) new Consumer() {
            @Override
            public void accept(Object obj) {
                onComplete((TransportBooking) obj);
            }

            public final void onComplete(TransportBooking transportBooking) {
                BookingService bookingService = DropOffRepository2.analyticsSinkOf(DropOffRepository2.this);
                // Rejects a null booking before anything is stored.
                Intrinsics.checkNotNullExpressionValue(transportBooking, "it");
                bookingService.storeBookingLocally((Booking) transportBooking, TransportBooking.BookingStatus.DROP_OFF_COMPLETE.toString());
            }
        }).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(single, "dropOffEndpoint\n        …scribeOn(Schedulers.io())");
        return single;
    }

    @Override
    public Single<TransportBooking> fetchQuoteInRange(String str, String str2, long j, long j2, long j3) {
        LastLocationFix currentLocation = this.sessionProvider.getCurrentLocation();
        if (currentLocation == null) {
            currentLocation = this.sessionProvider.emptyLocation();
        }
        // Same flow as fetchQuote, but it calls the fares endpoint and places the three long
        // values in the request after the location string, in the order received.
        Single single = this.api.completeTransportWithFares(str, str2, new AdditionalFaresRequest(currentLocation.toString(), j, j2, j3)).compose(this.endpointProvider.bookingErrorTransformer(str)).doOnSuccess((Consumer) new Consumer() {
            @Override
            public void accept(Object obj) {
                onComplete((TransportBooking) obj);
            }

            public final void onComplete(TransportBooking transportBooking) {
                BookingService bookingService = DropOffRepository2.analyticsSinkOf(DropOffRepository2.this);
                Intrinsics.checkNotNullExpressionValue(transportBooking, "it");
                bookingService.storeBookingLocally((Booking) transportBooking, TransportBooking.BookingStatus.DROP_OFF_COMPLETE.toString());
            }
        }).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(single, "dropOffEndpoint\n        …scribeOn(Schedulers.io())");
        return single;
    }
}
