/*
 * Handles Kilat cancellations on top of BookingCancellationInteractor. Reason lists come from the
 * courier repository's pickup and delivery calls. A cancellation goes through cancelCourierBooking
 * with the reason's id and text. After that call succeeds, the active booking is fetched again; if
 * none is left, the booking state is set to UNKNOWN and the stored booking is looked up. The
 * type-based fetch and cancel overloads throw IllegalStateException. The public static accessors
 * let the anonymous callbacks in cancelBooking reach this instance's private fields and methods.
 */
package dark;

import com.obvaria.driver.ulysses.cancellation.BookingAlreadyCancelledException;

import java.util.List;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class KilatCancellationInteractorImpl extends BookingCancellationInteractor implements KilatCancellationInteractor {
    private final BookingService analytics;
    private final CourierCancellationRepository getReasons;
    private final LocalBookingRepository getAllReasons;

    private final LocalOrderDetailRepository resultDispatcher;
    private final ActiveBookingProvider navigator;

    public static final ActiveBookingProvider getNavigator(KilatCancellationInteractorImpl interactor) {
        return interactor.navigator;
    }

    /**
     * Despite its name, this only saves the booking's order details, through dispatchResult.
     */
    public static final void navigateTo(KilatCancellationInteractorImpl interactor, Booking booking) {
        interactor.dispatchResult(booking);
    }

    /**
     * Reports the booking as cancelled through the inherited onBookingCancelled.
     */
    public static final void showMessage(KilatCancellationInteractorImpl interactor, String bookingId) {
        interactor.onBookingCancelled(bookingId);
    }

    public static final LocalBookingRepository getStateHolder(KilatCancellationInteractorImpl interactor) {
        return interactor.getAllReasons;
    }

    public static final BookingService getAnalytics(KilatCancellationInteractorImpl interactor) {
        return interactor.analytics;
    }

    public KilatCancellationInteractorImpl(CourierCancellationRepository repo,
                                           LocalBookingRepository bookingRepository,
                                           BookingService analytics,
                                           LocalOrderDetailRepository orderRepository,
                                           NavigationLocationListener navigationListener,
                                           NavigationController navigationController,
                                           ChatComponent chatComponent,
                                           ActiveBookingProvider navigator) {
        // One repository object serves both the parent, as a CancellationRepository, and the
        // courier-specific calls made here through getReasons.
        super((CancellationRepository) repo, bookingRepository, navigationListener, navigationController, chatComponent);
        this.getReasons = repo;
        this.getAllReasons = bookingRepository;
        this.analytics = analytics;
        this.resultDispatcher = orderRepository;
        this.navigator = navigator;
    }

    @Override
    public Single<List<CancellationReasonModel>> getReasons() {
        // Returns pickup-stage reasons, while getAllReasons returns delivery-stage reasons; both
        // come from the same courier repository.
        return this.getReasons.fetchPickupReasons();
    }

    @Override
    public Single<List<CancellationReasonModel>> getAllReasons() {
        return this.getReasons.fetchDeliveryReasons();
    }

    @Override
    public Single<List<CancellationReasonModel>> fetchCancellationReasons(int bookingType, String bookingState) {
        // Lookup by booking type and state is refused here; callers must use getReasons or
        // getAllReasons instead.
        throw new IllegalStateException("This api is not applicable for Kilat cancellations");
    }

    @Override
    public Single<String> cancelBooking(int bookingType,
                                        String bookingId,
                                        String cancelNotes,
                                        CancellationReasonModel reasonModel) {
        // Only the overload that takes a String booking id first is valid for Kilat. This
        // int-typed overload always throws.
        throw new IllegalStateException("This api is not applicable for Kilat cancellations");
    }

    @Override
    public Single<String> cancelBooking(String bookingId,
                                        String bookingType,
                                        String cancelNotes,
                                        CancellationReasonModel reasonModel) {
        // Steps run in order: the server cancel call, a fresh active-booking lookup, the
        // empty-result handling, then the success or error side effects. The Single always emits
        // the original bookingId, never the server's reply. For example, cancelling "B1" emits
        // "B1" whatever string the cancel call returned.
        Single result = this.getReasons.cancelCourierBooking(bookingId,
                bookingType, cancelNotes,
                reasonModel.getId(), reasonModel.getReason()).flatMap(new Function() {
            @Override
            public Object apply(Object value) {
                return this.fetchActiveBooking((String) value);
            }

            // The string from the cancel call is ignored; only the navigator is queried for the
            // current active booking.
            public final Single fetchActiveBooking(String it) {
                // mask 3: both optional arguments take their default values
                return ActiveBookingProvider.Defaults.getActiveBooking(
                        KilatCancellationInteractorImpl.getNavigator(KilatCancellationInteractorImpl.this), null, null, 3, null);
            }
        }).flatMap(new Function() {
            @Override
            public Object apply(Object value) {
                return this.checkActiveBooking((NullableValue) value);
            }

            public final Single checkActiveBooking(NullableValue<Booking<?, ?>> result) {
                // An empty value means no active booking remains after the cancel. Only then is
                // the state recorded as UNKNOWN and the stored booking looked up.
                if (!result.hasValue()) {
                    BookingService.Defaults.updateBookingState(KilatCancellationInteractorImpl.getAnalytics(KilatCancellationInteractorImpl.this),
                            bookingId, KilatBooking.BookingStatus.UNKNOWN.toString(), null, 4, null);

                    // Wraps navigateTo as a one-argument Kotlin function so it can be handed to
                    // map on the repository's result; super(1) declares that arity.
                    final class NavigateCallback extends Lambda implements Function1 {
                        @Override
                        public Object invoke(Object value) {
                            this.navigateTo((Booking) value);
                            return Unit.INSTANCE;
                        }

                        public final void navigateTo(Booking<?, ?> it) {
                            KilatCancellationInteractorImpl.navigateTo(KilatCancellationInteractorImpl.this, it);
                        }

                        NavigateCallback() {
                            super(1);
                        }
                    }

                    // The stored booking, if any, is navigated to here, outside the returned Single.
                    KilatCancellationInteractorImpl.getStateHolder(KilatCancellationInteractorImpl.this).getBooking(bookingId)
                            .map((Function1) new NavigateCallback());
                }

                // Reached with or without an active booking, so both branches continue the chain
                // with the caller's bookingId.
                return Single.just(bookingId);
            }
        }).doOnSuccess(new Consumer() {
            @Override
            public void accept(Object value) {
                this.onCancelled((String) value);
            }

            public final void onCancelled(String it) {
                // Uses the captured bookingId rather than the emitted value; the two are equal
                // because the previous step always emits bookingId.
                KilatCancellationInteractorImpl.showMessage(KilatCancellationInteractorImpl.this, bookingId);
            }
        }).doOnError(new Consumer() {
            @Override
            public void accept(Object value) {
                this.onError((Throwable) value);
            }

            public final void onError(Throwable it) {
                // An already-cancelled error is still reported as a cancellation. doOnError does
                // not swallow the error, though, so the subscriber still receives it.
                if (it instanceof BookingAlreadyCancelledException) {
                    KilatCancellationInteractorImpl.showMessage(KilatCancellationInteractorImpl.this, bookingId);
                }

            }
        });
        return result;
    }

    private final void dispatchResult(Booking<?, ?> booking) {
        // Keyed by the booking's own service type and id, not by the arguments given to
        // cancelBooking.
        this.resultDispatcher.saveOrderSimple(booking, booking.getServiceType(), booking.getId());
    }
}
