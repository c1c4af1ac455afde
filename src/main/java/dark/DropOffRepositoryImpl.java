/*
 * Completes a shopping booking on the server, either as a plain drop-off or with extra fares, and
 * records the completion locally. Both public methods read the current location from the
 * LocationCache, falling back to its empty location. They build a request body and call the
 * CompletionApi, then pass the reply through the error transformer keyed by the order id. On
 * success they save the booking locally and set its booking state to COMPLETE through
 * BookingService. The returned Single is subscribed on the io scheduler, so the network call and
 * the success side effects run off the caller's thread.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public class DropOffRepositoryImpl implements OrderRepository {

    private final BookingErrorMapper endpointMapper;
    private final LocationCache tokenProvider;
    private final CompletionApi dropOffEndpoint;
    private final BookingService analytics;
    private final LocalOrderDetailRepository orderEvents;

    public DropOffRepositoryImpl(
            CompletionApi dropOffEndpoint,
            LocationCache tokenProvider,
            BookingErrorMapper endpointMapper,
            BookingService analytics,
            LocalOrderDetailRepository orderEvents) {
        this.dropOffEndpoint = dropOffEndpoint;
        this.tokenProvider = tokenProvider;
        this.endpointMapper = endpointMapper;
        this.analytics = analytics;
        this.orderEvents = orderEvents;
    }

    @Override
    public Single<ShoppingBooking> cancelOrder(final String orderId, final String bookingId) {
        // getCurrentLocation may return null. The empty location keeps the request buildable, so
        // the call is still made without a fix.
        LastLocationFix current = tokenProvider.getCurrentLocation();
        if (current == null) {
            current = tokenProvider.emptyLocation();
        }
        final LastLocationFix location = current;
        String locationStr = location.toString();
        // The location travels as its toString form, so changing LastLocationFix.toString changes
        // what the server receives.
        DropOffRequest request = new DropOffRequest(locationStr);
        // compose runs the order-keyed error transformer before doOnSuccess, so the side effects
        // below only see replies that passed it.
        Single<ShoppingBooking> result = dropOffEndpoint.completeShoppingWithDropOff(orderId, bookingId, request)
                .compose(endpointMapper.bookingErrorTransformer(orderId))
                .doOnSuccess(new Consumer<ShoppingBooking>() {
                    public void accept(ShoppingBooking shoppingBooking) {
                        // A null reply skips the local save, but the booking state below is still
                        // set to COMPLETE.
                        if (shoppingBooking != null) {
                            trackDropOffComplete(shoppingBooking);
                        }
                        BookingService svc = analytics;
                        String oid = orderId;
                        String txt = ShoppingBooking.BookingStatus.COMPLETE.toString();
                        // Runs after the local save, with COMPLETE's string form as the new state
                        // and the other arguments fixed.
                        BookingService.Defaults.updateBookingState(svc, oid, txt, null, 4, null);
                    }
                })
                .subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(result, "dropOffEndpoint\n        \u2026scribeOn(Schedulers.io())");
        return result;
    }

    @Override
    public Single<ShoppingBooking> updateOrder(final String orderId, String bookingId, long distance, long waiting, long extra) {
        LastLocationFix current = tokenProvider.getCurrentLocation();
        if (current == null) {
            current = tokenProvider.emptyLocation();
        }
        final LastLocationFix location = current;
        String locationStr = location.toString();
        AdditionalFaresRequest request = new AdditionalFaresRequest(locationStr, distance, waiting, extra);
        Single<ShoppingBooking> result = dropOffEndpoint.completeShoppingWithFares(orderId, bookingId, request)
                .compose(endpointMapper.bookingErrorTransformer(orderId))
                .doOnSuccess(new Consumer<ShoppingBooking>() {
                    public void accept(ShoppingBooking shoppingBooking) {
                        if (shoppingBooking != null) {
                            trackDropOffComplete(shoppingBooking);
                        }
                        BookingService svc = analytics;
                        String oid = orderId;
                        String txt = ShoppingBooking.BookingStatus.COMPLETE.toString();
                        BookingService.Defaults.updateBookingState(svc, oid, txt, null, 4, null);
                    }
                })
                .subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(result, "dropOffEndpoint\n        \u2026scribeOn(Schedulers.io())");
        return result;
    }

    /**
     * Saves the booking in the local order store under VehicleCategory.SHOPPING, with its service
     * type and TransportBooking's COMPLETE status string. The cast requires the object to be a
     * Booking at runtime.
     */
    private void trackDropOffComplete(ShoppingBooking booking) {
        Booking base = (Booking) booking;
        int category = booking.getServiceType();
        String status = TransportBooking.BookingStatus.COMPLETE.toString();
        orderEvents.saveBookingOrder(base, VehicleCategory.SHOPPING, category, status);
    }
}
