/*
 * Calls the route API to start and complete legs of a send booking, attaching the driver's last
 * known position. Both calls read the location from LocationCache, map the empty HTTP response to
 * one carrying Unit, pass it through the booking error transformer for the booking id, and
 * subscribe on the io scheduler. On success, completeLeg also asks BookingService to set the
 * booking's status to COMPLETE and gives the repository's booking lookup a mapping step that saves
 * order details through finishLeg.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SendLegFlowImpl implements SendLegFlow {
    /**
     * Typed RouteApi although named endpoint; its startActivity and completeLeg calls return the
     * raw responses that the mappers convert.
     */
    private final RouteApi endpoint;
    private final BookingErrorMapper bookingErrorMapper;
    private final LocationCache locationCache;
    private final BookingService bookingService;
    private final LocalBookingRepository bookingRepository;
    private final LocalOrderDetailRepository orderDetailRepository;

    public SendLegFlowImpl(RouteApi endpoint, BookingErrorMapper bookingErrorMapper, LocationCache locationCache, BookingService bookingService, LocalBookingRepository bookingRepository, LocalOrderDetailRepository orderDetailRepository) {
        this.endpoint = endpoint;
        this.bookingErrorMapper = bookingErrorMapper;
        this.locationCache = locationCache;
        this.bookingService = bookingService;
        this.bookingRepository = bookingRepository;
        this.orderDetailRepository = orderDetailRepository;
    }

    /**
     * Starts a leg, sending the driver's cached location, or the cache's fallback
     * location when none is known.
     */
    @Override
    public Single<Unit> startLeg(String routeId, String legId, String bookingId) {
        // Read when startLeg is called, not when the Single is subscribed, so the request carries
        // the position known at call time.
        LastLocationFix location = locationCache.getCurrentLocation();
        if (location == null) {
            location = locationCache.emptyLocation();
        }
        
        // Only latitude and longitude are copied into the request.
        StartLegRequest request = new StartLegRequest(new DriverLocation(location.getLatitude(), location.getLongitude()));
        
        // The flatMap turns a success into Response.success(Unit) and a failure into an error
        // Response that keeps the error body and raw response, before the booking error
        // transformer sees it.
        Single single = endpoint.startActivity(routeId, legId, request)
                .flatMap(StartLegResponseMapper.INSTANCE)
                .compose(bookingErrorMapper.bookingErrorTransformer(bookingId))
                .subscribeOn(Schedulers.io());
        // Kotlin runtime check that throws if the chain is null; the string only labels the
        // expression in the error message.
        Intrinsics.checkExpressionValueIsNotNull(single, "endpoint.startLeg(routeI\u2026scribeOn(Schedulers.io())");
        return single;
    }

    /**
     * Completes a leg. On success, the completed order is recorded and the
     * booking state is updated to complete.
     */
    @Override
    public Single<Unit> completeLeg(String routeId, String legId, final String bookingId, String receiverName) {
        // Read eagerly, as in startLeg, so a later location change does not alter this request.
        LastLocationFix location = locationCache.getCurrentLocation();
        if (location == null) {
            location = locationCache.emptyLocation();
        }
        
        // Unlike the start request, this one also carries the receiver name exactly as given.
        CompleteLegRequest request = new CompleteLegRequest(new DriverLocation(location.getLatitude(), location.getLongitude()), receiverName);
        
        // doOnSuccess runs only when the transformed Single succeeds, so any error that reaches it
        // skips the booking status update and the order save.
        Single single = endpoint.completeLeg(routeId, legId, request)
                .flatMap(CompleteLegResponseMapper.INSTANCE)
                .compose(bookingErrorMapper.bookingErrorTransformer(bookingId))
                .doOnSuccess(new Consumer() {
                    @Override
                    public void accept(Object result) {
                        onLegCompleted((Unit) result);
                    }

                    public final void onLegCompleted(Unit result) {
                        // Local Function1 whose invoke casts its argument to Booking, calls
                        // completeLegInternal and returns Unit.
                        final class SaveCompletedOrder extends Lambda implements Function1 {
                            @Override
                            public Object invoke(Object booking) {
                                onBooking((Booking) booking);
                                return Unit.INSTANCE;
                            }

                            public final void onBooking(Booking<?, ?> booking) {
                                completeLegInternal(SendLegFlowImpl.this, booking);
                            }

                            SaveCompletedOrder() {
                                // Arity 1 tells the Kotlin Lambda base class that this function
                                // takes one argument.
                                super(1);
                            }
                        }
                        // The stored booking, when there is one, is saved as a completed order
                        // before its state is updated below.
                        getBookingRepository(SendLegFlowImpl.this).getBooking(bookingId).map(new SaveCompletedOrder());
                        // Kotlin default-arguments call: mask 4 leaves the null argument at its default value.
                        BookingService.Defaults.updateBookingState(getBookingService(SendLegFlowImpl.this), bookingId, CourierBooking.BookingStatus.COMPLETE.toString(), null, 4, null);
                    }
                })
                .subscribeOn(Schedulers.io());
        Intrinsics.checkExpressionValueIsNotNull(single, "endpoint.completeLeg(rou\u2026scribeOn(Schedulers.io())");
        return single;
    }

    /**
     * Saves the completed booking's order details.
     */
    private final void finishLeg(Booking<?, ?> booking) {
        // The status string is COMPLETE's toString value, the same one the completion callback
        // sends in the booking state update.
        orderDetailRepository.saveOrderSimple(booking, booking.getServiceType(), CourierBooking.BookingStatus.COMPLETE.toString());
    }

    /**
     * These static accessors are how the completion callback reaches the repository, the booking
     * service and finishLeg.
     */
    public static final LocalBookingRepository getBookingRepository(SendLegFlowImpl flow) {
        return flow.bookingRepository;
    }

    public static final void completeLegInternal(SendLegFlowImpl flow, Booking booking) {
        flow.finishLeg(booking);
    }

    public static final BookingService getBookingService(SendLegFlowImpl flow) {
        return flow.bookingService;
    }
}
