/*
 * Completes a transport drop-off on the server and records the result locally, as a
 * QuoteRepository. Both fetch methods read the current location fix from LocationCache, falling
 * back to its empty fix, and send it as text together with the order number and driver id. The
 * call runs on the io scheduler and passes through BookingErrorMapper's transformer for that
 * order. On success, the booking is first saved as a bike order with COMPLETE status, then stored
 * through BookingService as DROP_OFF_COMPLETE.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class DropOffRepository implements QuoteRepository {
    private final CompletionApi api;
    private final LocationCache locationCache;
    private final BookingErrorMapper bookingErrorMapper;
    private final BookingService bookingService;
    private final LocalOrderDetailRepository orderDetailRepository;

    public DropOffRepository(CompletionApi completionApi,
                             LocationCache locationCache,
                             BookingErrorMapper bookingErrorMapper,
                             BookingService bookingService,
                             LocalOrderDetailRepository orderDetailRepository) {
        this.api = completionApi;
        this.locationCache = locationCache;
        this.bookingErrorMapper = bookingErrorMapper;
        this.bookingService = bookingService;
        this.orderDetailRepository = orderDetailRepository;
    }

    @Override
    public Single<TransportBooking> fetchQuote(String orderNumber, String driverId) {
        // A missing fix is replaced by the cache's empty fix, so a request is always built; the
        // fix's toString becomes the request's location value.
        LastLocationFix activeBooking = locationCache.getCurrentLocation();
        if (activeBooking == null) {
            activeBooking = locationCache.emptyLocation();
        }
        DropOffRequest dropOffRequest = new DropOffRequest(activeBooking.toString());
        // driverId fills both driver id arguments. Placing subscribeOn before compose still moves
        // subscription of the whole chain onto the io scheduler.
        Single quoteEndpoint = api.completeTransportWithDriverIds(orderNumber, driverId, driverId, dropOffRequest)
                .subscribeOn(Schedulers.io())
                .compose(this.bookingErrorMapper.bookingErrorTransformer(orderNumber))
                .doOnSuccess(new Consumer() {
                    @Override
                    public void accept(Object o) {
                        onSuccess((TransportBooking) o);
                    }

                    // Runs only on a successful emission. The bike order record is written first,
                    // then the booking is stored as DROP_OFF_COMPLETE. If saveBookingOrder throws,
                    // the local store is skipped and the Single signals an error.
                    public final void onSuccess(TransportBooking booking) {
                        if (booking != null) {
                            notifyBikeComplete(booking);
                        }
                        BookingService service = bookingService;
                        Intrinsics.checkNotNullExpressionValue(booking, "it");
                        service.storeBookingLocally(booking, TransportBooking.BookingStatus.DROP_OFF_COMPLETE.toString());
                    }
                });
        // Kotlin intrinsic check that throws if the assembled Single is null; the message text is
        // only for diagnostics.
        Intrinsics.checkNotNullExpressionValue(quoteEndpoint, "dropOffEndpoint\n        …ring())\n                }");
        return quoteEndpoint;
    }

    @Override
    public Single<TransportBooking> fetchQuoteInRange(String orderNumber, String driverId, long firstFare, long secondFare, long thirdFare) {
        LastLocationFix activeBooking = locationCache.getCurrentLocation();
        if (activeBooking == null) {
            activeBooking = locationCache.emptyLocation();
        }
        AdditionalFaresRequest additionalFaresRequest = new AdditionalFaresRequest(activeBooking.toString(), firstFare, secondFare, thirdFare);
        // Here subscribeOn comes last in the chain, which has the same effect, because subscribeOn
        // affects subscription wherever it is placed.
        Single quoteEndpoint = api
                .completeTransportWithFaresAndDriverIds(orderNumber, driverId, driverId, additionalFaresRequest)
                .compose(this.bookingErrorMapper.bookingErrorTransformer(orderNumber))
                .doOnSuccess(new Consumer() {
                    @Override
                    public void accept(Object o) {
                        onSuccess((TransportBooking) o);
                    }

                    public final void onSuccess(TransportBooking booking) {
                        if (booking != null) {
                            notifyBikeComplete(booking);
                        }
                        BookingService service = bookingService;
                        Intrinsics.checkNotNullExpressionValue(booking, "it");
                        service.storeBookingLocally(booking, TransportBooking.BookingStatus.DROP_OFF_COMPLETE.toString());
                    }
                })
                .subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(quoteEndpoint, "dropOffEndpoint\n        …scribeOn(Schedulers.io())");
        return quoteEndpoint;
    }

    /**
     * Records the booking under VehicleCategory.BIKE with COMPLETE status and the booking's own
     * service type; the category is fixed here regardless of the booking.
     */
    private void notifyBikeComplete(TransportBooking booking) {
        orderDetailRepository.saveBookingOrder(booking, VehicleCategory.BIKE, booking.getServiceType(), TransportBooking.BookingStatus.COMPLETE.toString());
    }
}
