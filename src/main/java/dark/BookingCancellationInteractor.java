/*
 * Runs driver booking cancellations: reason lists and cancel requests go to the
 * CancellationRepository, and a confirmed cancel, or one the server reports as already done,
 * triggers onBookingCancelled's local follow-up. fetchCancellationDetails instead reads the
 * booking state from the local store after its repository call and cleans up according to that
 * state. Both chat objects are built lazily from ChatComponent on first use and shared by every
 * later call.
 */
package dark;

import com.obvaria.driver.ulysses.cancellation.BookingAlreadyCancelledException;

import java.util.List;
import java.util.concurrent.Callable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public class BookingCancellationInteractor implements CourierCancellationApi {

    private final CancellationRepository repository;

    private final LocalBookingRepository bookingStore;

    private final NavigationLocationListener analyticsTracker;

    private final NavigationController reasonStore;

    private final Lazy bookingStateLazy;

    private final Lazy driverStateLazy;

    private void notifyDriverState() {
        getDriverState().close();
    }

    private void clearBookingStore() {
        bookingStore.clearPendingBookings();
    }

    private void cancelLocalBooking(final String orderId) {
        markBookingCancelled(orderId);
    }

    /**
     * Shared by the success path and the already-cancelled error path of cancelBooking. The stored
     * booking is rewritten first, then the navigation, preference and chat steps run, all on the
     * thread that delivers the Single's result.
     */
    protected final void onBookingCancelled(final String orderId) {
        markBookingCancelled(orderId);
        fetchCourierReasons();
        saveCancelReason(orderId);
        notifyDriverState();
        navigateAfterCancel();
    }

    /**
     * The first getBookingState() call only forces the lazy repository into existence. refresh
     * runs only when isEnabled is true; otherwise the method returns without refreshing.
     */
    private void navigateAfterCancel() {
        getBookingState();
        if (!getBookingState().isEnabled()) {
            DebugUtilsKt.getClassName(this);
            return;
        }
        getBookingState().refresh();
    }

    private void fetchCourierReasons() {
        analyticsTracker.onClear();
        reasonStore.stopNavigation();
    }

    /**
     * When the store has no booking for orderId, nothing is written. A found TransportBooking,
     * ShoppingBooking or CourierBooking is saved back as a copy whose status argument is the
     * CANCELLED status string. Any other booking type is left as stored.
     */
    private void markBookingCancelled(final String orderId) {
        final NullableValue booking = findBooking(orderId);
        if (booking.hasValue()) {
            final Booking<?, ?> booking2 = (Booking<?, ?>) booking.getValue();
            if (booking2 instanceof TransportBooking) {
                bookingStore.saveBooking(TransportBooking.copyWithDefaults((TransportBooking) booking2, null, TransportBooking.BookingStatus.CANCELLED.toString(), null, 0, null, null, 0.0, 0, null, null, null, null, null, null, null, null, null, null, null, null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0, null, null, 0.0, null, null, null, -0x3, 0x1, null));
            } else if (booking2 instanceof ShoppingBooking) {
                bookingStore.saveBooking(ShoppingBooking.copy$default((ShoppingBooking) booking2, null, ShoppingBooking.BookingStatus.CANCELLED.toString(), null, 0, null, null, 0.0, 0, null, null, null, null, null, null, null, null, null, null, 0.0, null, null, 0, 0.0, 0.0, 0.0, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, -0x3, 0x7f, null));
            } else if (booking2 instanceof CourierBooking) {
                bookingStore.saveBooking(CourierBooking.copy$default((CourierBooking) booking2, null, CourierBooking.BookingStatus.CANCELLED.toString(), 0.0, null, 0, null, 0.0, null, null, null, null, null, null, 0x1ffd, null));
            }
        }
    }

    private void saveCancelReason(final String orderId) {
        reasonStore.setPreference(orderId, false);
    }

    private NullableValue<Booking<?, ?>> findBooking(final String orderId) {
        return bookingStore.getBooking(orderId);
    }

    private OrderChatRepository getBookingState() {
        return (OrderChatRepository) bookingStateLazy.getValue();
    }

    private ChatSession getDriverState() {
        return (ChatSession) driverStateLazy.getValue();
    }

    /**
     * The chat collaborators are wrapped in lazies here, so ChatComponent is not asked for them
     * until a cancellation step first needs one.
     */
    public BookingCancellationInteractor(final CancellationRepository repository, final LocalBookingRepository bookingStore, final NavigationLocationListener analyticsTracker, final NavigationController reasonStore, final ChatComponent chatComponent) {
        this.repository = repository;
        this.bookingStore = bookingStore;
        this.analyticsTracker = analyticsTracker;
        this.reasonStore = reasonStore;
        this.bookingStateLazy = LazyKt.lazy((Function0) new ChatRepositoryFunction(chatComponent));
        this.driverStateLazy = LazyKt.lazy((Function0) new ChatSessionFunction(chatComponent));
    }

    @Override
    public Single<List<CancellationReasonModel>> fetchCancellationReasons(final int serviceType, final String driverId) {
        return repository.fetchCancellationReasons(serviceType, driverId);
    }

    /**
     * The reason id and text are sent with the request. doOnSuccess and doOnError only observe, so
     * the caller still receives the original value or error after the local cleanup has run.
     */
    @Override
    public Single<String> cancelBooking(final int serviceType, final String driverId, final String orderNumber, final CancellationReasonModel cancellationReasonModel) {
        return repository.cancelBooking(serviceType, driverId, orderNumber, cancellationReasonModel.getId(), cancellationReasonModel.getReason()).doOnSuccess((Consumer) new Consumer() {
            @Override
            public void accept(final Object cancelledOrderId) {
                // Cleanup uses the order id emitted by the server, not the orderNumber argument.
                onBookingCancelled((String) cancelledOrderId);
            }
        }).doOnError((Consumer) new Consumer() {
            @Override
            public void accept(final Object t) {
                // Only BookingAlreadyCancelledException triggers cleanup, keyed by orderNumber
                // because no id was emitted. Any other error leaves local state untouched.
                if (t instanceof BookingAlreadyCancelledException) {
                    onBookingCancelled(orderNumber);
                }
            }
        });
    }

    /**
     * The local booking state is read only after cancelDriverBooking completes. If that call
     * fails, nothing is read or cleaned up, and the error reaches the subscriber.
     */
    @Override
    public Single<BookingState> fetchCancellationDetails(final String orderNumber) {
        return repository.cancelDriverBooking(orderNumber).andThen((SingleSource) Single.fromCallable((Callable) new Callable() {
            @Override
            public Object call() {
                return loadBookingState();
            }

            public BookingState loadBookingState() {
                return bookingStore.getBookingState(orderNumber);
            }
        })).map((Function) new Function() {
            @Override
            public Object apply(final Object o) {
                return handleBookingState((BookingState) o);
            }

            public BookingState handleBookingState(final BookingState bookingState) {
                // ACTIVE marks the local booking cancelled and closes the chat session. CHAINED
                // only clears the pending bookings. Any other state is logged, and the thrown
                // exception becomes the Single's error; otherwise the state is emitted unchanged.
                switch (bookingState) {
                    default:
                        ErrorReporter2.logMessage("Unknown Booking Cancelled");
                        throw new UnsupportedOperationException("Unsupported BookingType cancelled: " + bookingState);
                    case ACTIVE:
                        cancelLocalBooking(orderNumber);
                        notifyDriverState();
                        break;
                    case CHAINED:
                        clearBookingStore();
                        break;
                }
                return bookingState;
            }
        });
    }
}
