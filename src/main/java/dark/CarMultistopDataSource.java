/*
 * Marks a booking stop as completed on the server and, once that succeeds, records the new state
 * in the local booking service. completeStop reads the latest location fix, or the cache's empty
 * placeholder, and sends it with the three ids. It maps failures through the booking error
 * transformer and only then updates local state. The returned Single is cold: nothing is sent
 * until a caller subscribes, and that work runs on the io scheduler.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CarMultistopDataSource implements StopCompletionRepository {
    private final BookingStopApi stopApi;
    private final BookingErrorMapper errorMapper;
    private final LocationCache locationCache;
    private final BookingService bookingService;

    public CarMultistopDataSource(BookingStopApi stopApi, BookingErrorMapper errorMapper, LocationCache locationCache, BookingService bookingService) { this.stopApi = stopApi;
        this.errorMapper = errorMapper;
        this.locationCache = locationCache;
        this.bookingService = bookingService;
    }

    /**
     * Static accessor the anonymous success callback uses to reach the enclosing instance's
     * bookingService.
     */
    public static final BookingService getLocalSource(CarMultistopDataSource dataSource) { return dataSource.bookingService; }

    @Override
    public Single<Unit> completeStop(final String bookingId, final String stopId, final String driverId) { LastLocationFix booking = this.locationCache.getCurrentLocation();
        // The location is sent in its toString form; when no fix is cached, emptyLocation stands
        // in so the request can still be built. Error mapping comes before doOnSuccess, so the
        // local update runs only for a successful response.
        Single endpoint = this.stopApi.completeStop(bookingId, stopId, driverId, new StopEndRequest((booking != null ? booking: this.locationCache.emptyLocation()).toString()))
                .compose(this.errorMapper.bookingErrorTransformer(bookingId))
                .doOnSuccess(new Consumer() {
                    public final void accept(Object object) {
                        onCompleted((Unit)object);
                    }

                    public final void onCompleted(Unit unit) {
                        // Local state becomes STARTED for the same booking and stop ids; an
                        // exception thrown here reaches the subscriber as an error of the returned
                        // Single.
                        getLocalSource(CarMultistopDataSource.this).updateBookingState(bookingId, TransportBooking.BookingStatus.STARTED.toString(), stopId);
                    }
                })
                .subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(endpoint, "endpoint\n               \u2026scribeOn(Schedulers.io())");
        return endpoint;
    }
}
