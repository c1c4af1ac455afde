/*
 * Submits a drop-off for a booking, then hands back the locally stored copy of that booking.
 * loadBooking goes through the repository's cancelOrder, and fetchBooking goes through updateOrder
 * with distance, waiting and extra. Each passes the booking id and the current profile id, then
 * looks up the returned booking id in LocalBookingRepository. It then calls the base class's reset
 * followed by submitDropOff with the booking's destination. Any error in the chain is given to the
 * ErrorHandler, and the Single it returns replaces the failed one.
 */
package dark;

import com.google.android.gms.maps.model.LatLng;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public class DropOffSubmitViewModel extends BaseDropOffPresenter {

    private final OrderRepository repository;
    private final ProfileRepository dataSource;
    private final LocalBookingRepository session;
    private final ErrorHandler eventTracker;

    public DropOffSubmitViewModel(
            OrderRepository repository,
            ProfileRepository dataSource,
            LocalBookingRepository session,
            ErrorHandler eventTracker,
            ObjectCache objectCache,
            ConversationViewModel conversationViewModel,
            CacheStore cacheStore,
            DriverStatusController retryStrategy,
            DriverStatusStore2 driverStatusStore,
            TakeABreakPreferences dropOffStateStore,
            CrashReporter crashReporter,
            NavigationLocationListener navigationLocationListener,
            NavigationController navigationController) {
        super(objectCache, conversationViewModel, cacheStore, retryStrategy, driverStatusStore, dropOffStateStore,
                crashReporter, navigationLocationListener, navigationController);
        this.repository = repository;
        this.dataSource = dataSource;
        this.session = session;
        this.eventTracker = eventTracker;
    }

    @Override
    public Single<Booking<?, ?>> loadBooking(final Booking<?, ?> booking) {
        String orderId = booking.getId();
        // Read eagerly when loadBooking is called, not at subscription, so a failure here throws
        // to the caller instead of reaching the error handler. The profile id fills the
        // repository's second argument.
        String driverId = dataSource.getProfile().getId();
        Single<ShoppingBooking> bookingResult = repository.cancelOrder(orderId, driverId);
        Function<ShoppingBooking, Booking<?, ?>> loadFn = new Function<ShoppingBooking, Booking<?, ?>>() {
            public Booking<?, ?> apply(ShoppingBooking shoppingBooking) {
                String id = shoppingBooking.getId();
                // The booking the server returned is replaced by the locally stored one with the
                // same id. A throw from get fails the Single and is routed to errorFn.
                return session.getBooking(id).get();
            }
        };
        Single<Booking<?, ?>> mapped = bookingResult.map(loadFn);
        final String orderId2 = orderId;
        Consumer<Booking<?, ?>> onSuccess = new Consumer<Booking<?, ?>>() {
            public void accept(Booking<?, ?> dy) {
                // reset must run before submitDropOff; neither runs if the local lookup above
                // failed.
                reset();
                // Uses the destination of the booking passed in, not of the reloaded one, together
                // with the order id captured before the chain.
                submitDropOff(booking.getDestination(), orderId2);
            }
        };
        Single<Booking<?, ?>> success = mapped.doOnSuccess(onSuccess);
        Function<Throwable, Single<Booking<?, ?>>> errorFn = new Function<Throwable, Single<Booking<?, ?>>>() {
            public Single<Booking<?, ?>> apply(Throwable e) {
                return eventTracker.handleError(e);
            }
        };
        // Covers failures from the repository call, the local lookup and the success consumer
        // alike. Whatever the ErrorHandler returns becomes the caller's result.
        Single<Booking<?, ?>> result = success.onErrorResumeNext(errorFn);
        Intrinsics.checkNotNullExpressionValue(result, "repo\n                .dr\u2026eam(it)\n                }");
        return result;
    }

    @Override
    public Single<Booking<?, ?>> fetchBooking(final Booking<?, ?> booking, long distance, long waiting, long extra) {
        String orderId = booking.getId();
        String driverId = dataSource.getProfile().getId();
        Single<ShoppingBooking> bookingResult = repository.updateOrder(orderId, driverId, distance, waiting, extra);
        Function<ShoppingBooking, Booking<?, ?>> fetchFn = new Function<ShoppingBooking, Booking<?, ?>>() {
            public Booking<?, ?> apply(ShoppingBooking shoppingBooking) {
                String id = shoppingBooking.getId();
                return session.getBooking(id).get();
            }
        };
        Single<Booking<?, ?>> mapped = bookingResult.map(fetchFn);
        final String orderId2 = orderId;
        Consumer<Booking<?, ?>> onSuccess = new Consumer<Booking<?, ?>>() {
            public void accept(Booking<?, ?> dy) {
                reset();
                submitDropOff(booking.getDestination(), orderId2);
            }
        };
        Single<Booking<?, ?>> success = mapped.doOnSuccess(onSuccess);
        Function<Throwable, Single<Booking<?, ?>>> errorFn = new Function<Throwable, Single<Booking<?, ?>>>() {
            public Single<Booking<?, ?>> apply(Throwable e) {
                return eventTracker.handleError(e);
            }
        };
        Single<Booking<?, ?>> result = success.onErrorResumeNext(errorFn);
        Intrinsics.checkNotNullExpressionValue(result, "repo\n                .dr\u2026eam(it)\n                }");
        return result;
    }
}
