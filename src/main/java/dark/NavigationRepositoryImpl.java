/*
 * Posts the driver's arrival for one order or for several, passes the server's answer through the
 * booking error mapper, and only after that succeeds marks each order ARRIVED in the stored
 * booking state; every call subscribes on the IO scheduler.
 */
package dark;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import java.util.List;
import kotlin.Unit;

/**
 * The food pickup's arrival calls: the server's answer goes through the booking error mapper, and
 * an arrival that went through marks the stored booking ARRIVED, which the pickup screen reads.
 */
public final class NavigationRepositoryImpl implements PickupApi {
    private final DriverArrivedApi driverArrivedApi;
    private final BookingErrorMapper bookingErrorMapper;
    private final BookingService bookingService;

    public NavigationRepositoryImpl(DriverArrivedApi driverArrivedApi, BookingErrorMapper bookingErrorMapper, BookingService bookingService, MultiBookingRepository multiBookingRepository) {
        this.driverArrivedApi = driverArrivedApi;
        this.bookingErrorMapper = bookingErrorMapper;
        this.bookingService = bookingService;
    }

    @Override
    public Single<Unit> fetchPickupDetails(String orderNumber) {
        // doOnSuccess comes after compose, so a response the mapper turns into an error marks
        // nothing.
        return driverArrivedApi.postArrival(orderNumber).compose(bookingErrorMapper.<Unit>bookingErrorTransformer(orderNumber))
                .doOnSuccess(unit -> markArrived(orderNumber)).subscribeOn(Schedulers.io());
    }

    @Override
    public Completable fetchPickupList(List<String> orderNumbers) {
        return driverArrivedApi.postArrivals(orderNumbers).flatMapCompletable(response -> bookingErrorMapper.toCompletable(orderNumbers, response))
                .doOnComplete(() -> {
                    // Every listed order is marked only once the whole completable finishes; an
                    // empty list marks nothing.
                    for (String orderNumber : orderNumbers) {
                        markArrived(orderNumber);
                    }
                }).subscribeOn(Schedulers.io());
    }

    private void markArrived(String orderNumber) {
        // The 4 and null fill the Kotlin default-argument mask, so the parameter after the state
        // takes its default.
        BookingService.Defaults.updateBookingState(bookingService, orderNumber, ShoppingBooking.BookingStatus.ARRIVED.toString(), null, 4, null);
    }
}
