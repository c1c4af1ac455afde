/*
 * Completes a booking stop on the server and, after a successful reply, records the booking as
 * started through bookingService. completeStop captures the current location, sends it through
 * endpointApi, maps errors with bookingErrorMapper and runs the subscription on the io scheduler.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class EndpointFetcher implements StopCompletionRepository {
    private final BookingStopApi endpointApi;
    private final BookingErrorMapper bookingErrorMapper;
    private final LocationCache locationCache;
    private final BookingService bookingService;

    public EndpointFetcher(BookingStopApi endpointApi, BookingErrorMapper bookingErrorMapper, LocationCache locationCache, BookingService bookingService) {
        this.endpointApi = endpointApi;
        this.bookingErrorMapper = bookingErrorMapper;
        this.locationCache = locationCache;
        this.bookingService = bookingService;
    }

    @Override
    public Single<Unit> completeStop(String bookingId, String stopKey, String nextStopKey) {
        // The location is read when completeStop is called, not when the Single is subscribed; a
        // null fix falls back to emptyLocation before toString builds the StopEndRequest.
        LastLocationFix currentLocation = this.locationCache.getCurrentLocation();
        if (currentLocation == null) {
            currentLocation = this.locationCache.emptyLocation();
        }
        StopEndRequest stopEndRequest = new StopEndRequest(currentLocation.toString());
        // doOnSuccess sits after the error transformer, so the state update runs only on a success
        // that comes out of that transformer, and any error skips it.
        Single single = this.endpointApi.completeStop(bookingId, stopKey, nextStopKey, stopEndRequest).compose(this.bookingErrorMapper.bookingErrorTransformer(bookingId)).doOnSuccess((Consumer) new Consumer() {
            @Override
            public void accept(Object o) {
                onStopCompleted((Unit) o);
            }

            // Marks the booking as started once the stop has been completed.
            public final void onStopCompleted(Unit unit) {
                EndpointFetcher.getBookingService$p(EndpointFetcher.this).updateBookingState(bookingId, TransportBooking.BookingStatus.STARTED.toString(), stopKey);
            }
        }).subscribeOn(Schedulers.io());
        // Throws NullPointerException if the composed chain is null.
        Intrinsics.checkNotNullExpressionValue(single, "endpoint\n               \u2026scribeOn(Schedulers.io())");
        return single;
    }

    /**
     * Lets the anonymous consumer read the private bookingService field.
     */
    public static final BookingService getBookingService$p(EndpointFetcher endpointFetcher) {
        return endpointFetcher.bookingService;
    }
}
