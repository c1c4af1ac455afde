/*
 * Courier flavour of the cancellation service, built on BookingCancellationInteractor. The courier
 * repository goes to the superclass as a CancellationRepository and is also kept with its courier
 * type for courier-only calls. A cancel with a reason calls the repository and runs the inherited
 * onBookingCancelled cleanup on success or on BookingAlreadyCancelledException. The generic reason
 * and cancel methods of the service throw IllegalStateException.
 */
package dark;

import com.obvaria.driver.ulysses.cancellation.BookingAlreadyCancelledException;

import java.util.List;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class CourierCancellationServiceImpl extends BookingCancellationInteractor implements CancellationService {
    /**
     * Same object given to the superclass, kept with its courier type so fetchPickupReasons and
     * cancelCourierBooking can be called.
     */
    private final CourierCancellationRepository repository2;

    /**
     * Static helper through which the anonymous consumers call onBookingCancelled for this
     * instance.
     */
    public static final void notifyCancelled(CourierCancellationServiceImpl service, String bookingId) {
        service.onBookingCancelled(bookingId);
    }

    public CourierCancellationServiceImpl(CourierCancellationRepository repo,
                                          LocalBookingRepository bookingRepository, NavigationLocationListener
                                          navigationLocationListener, NavigationController navigationController,
                                          ChatComponent chatComponent) {
        // The cast requires the courier repository to also be a CancellationRepository; otherwise
        // construction fails with ClassCastException.
        super((CancellationRepository) repo, bookingRepository, navigationLocationListener, navigationController, chatComponent);
        this.repository2 = repo;

    }

    @Override
    public Single<List<CancellationReasonModel>> fetchCourierReasons() {
        return this.repository2.fetchPickupReasons();
    }

    @Override
    public Single<String> cancelCourierBookingWithReason(final String bookingId, String driverId, String driverToken, CancellationReasonModel cancelReason) {
        // The reason's id and text are sent as separate arguments. doOnSuccess and doOnError only
        // add side effects, so the emitted value or error reaches the subscriber unchanged.
        Single<String> cancelSingle = this.repository2.cancelCourierBooking(bookingId, driverId, driverToken, cancelReason.getId(), cancelReason.getReason()).doOnSuccess((Consumer) (new Consumer() {
            @Override
            public void accept(Object result) {
                this.onSuccess((String) result);
            }

            public final void onSuccess(String result) {
                CourierCancellationServiceImpl.notifyCancelled(CourierCancellationServiceImpl.this, bookingId);
            }
        })).doOnError((Consumer) (new Consumer() {
            @Override
            public void accept(Object error) {
                this.onError((Throwable) error);
            }

            public final void onError(Throwable error) {
                // An already-cancelled booking gets the same local cleanup as a success, yet the
                // error is still delivered downstream. Any other error triggers no cleanup.
                if (error instanceof BookingAlreadyCancelledException) {
                    CourierCancellationServiceImpl.notifyCancelled(CourierCancellationServiceImpl.this, bookingId);
                }

            }
        }));

        Intrinsics.checkExpressionValueIsNotNull(cancelSingle, "repo.cancelCourierBookin\u2026          }\n            }");
        return cancelSingle;
    }

    @Override
    public Single<List<CancellationReasonModel>> fetchCancellationReasons(int bookingServiceType, String language) {
        // Thrown at call time, not emitted as a Single error, so callers must use
        // fetchCourierReasons instead.
        throw new IllegalStateException("This api is not applicable for courier cancellations");
    }

    @Override
    public Single<String> cancelBooking(int serviceType, String driverId, String bookingId, CancellationReasonModel reason) {
        throw new IllegalStateException("This api is not applicable for courier cancellations");
    }

}
