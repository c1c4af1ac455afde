/*
 * Starts and completes legs for a booking through a LegRepository and routes failures to
 * ErrorHandler. completeLeg uses the booking title as the order number in three places: for the
 * repository, for BookingCheckMapper and for the location update. It reloads the active booking
 * after success, then signals pickup completion. Static helpers give the anonymous RxJava
 * functions access to private fields and inherited methods.
 */
package dark;

import com.google.android.gms.maps.model.LatLng;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.Unit;

public final class PickupInteractor extends BaseDriverPickupPresenter implements PickupLegUseCase {
    private final ActiveBookingProvider bookingUseCase;
    private final ErrorHandler errorStreamFactory;
    private final LegRepository legRepository;

    public static final ErrorHandler getErrorStreamFactory(PickupInteractor pickupInteractor) {
        return pickupInteractor.errorStreamFactory;
    }

    public static final void hideProgress(PickupInteractor pickupInteractor) {
        pickupInteractor.onPickupCompleted();
    }

    public static final void sendLocation(PickupInteractor pickupInteractor, LatLng latLng, String str) {
        pickupInteractor.sendLocationUpdate(latLng, str);
    }

    public static final ActiveBookingProvider getBookingUseCase(PickupInteractor pickupInteractor) {
        return pickupInteractor.bookingUseCase;
    }

    public PickupInteractor(LegRepository legRepository, ErrorHandler errorHandler, ActiveBookingProvider activeBookingProvider, NavigationLocationListener locationListener, NavigationController navigationController) {
        super(locationListener, navigationController);
        this.legRepository = legRepository;
        this.errorStreamFactory = errorHandler;
        this.bookingUseCase = activeBookingProvider;
    }

    @Override
    public Single<Unit> requestPickup(Booking<?, ?> booking) {
        // Throws when called, not on subscription.
        throw new UnsupportedOperationException("Pickup is not supported yet");
    }

    @Override
    public Single<Unit> startLeg(String str, String str2, String str3) {
        // Repository errors become the Single returned by handleError; successes pass through
        // unchanged.
        Single<Unit> result = this.legRepository.startLeg(str, str2, str3).onErrorResumeNext(new Function() {
            @Override
            public Object apply(Object o) {
                return mapError((Throwable) o);
            }

            public final Single<Unit> mapError(Throwable th) {
                return PickupInteractor.getErrorStreamFactory(PickupInteractor.this).handleError(th);
            }
        });
        return result;
    }

    @Override
    public Single<Unit> completeLeg(String str, String str2, final Booking<?, ?> booking) {
        // The title is read once, before the chain is built, so all three later steps use the same
        // value.
        final String title = booking.getTitle();
        Single result = this.legRepository.completeLeg(str, str2, title).flatMap(new Function() {
            @Override
            public Object apply(Object o) {
                return loadBooking((Unit) o);
            }

            public final Single loadBooking(Unit unit) {
                // Reloads the active booking only after the repository reports the leg completed.
                return ActiveBookingProvider.Defaults.getActiveBooking(PickupInteractor.getBookingUseCase(PickupInteractor.this), null, null, 3, null);
            }
        }).flatMap(new BookingCheckMapper(title)).onErrorResumeNext(new Function() {
            @Override
            public Object apply(Object o) {
                return mapError((Throwable) o);
            }

            public final Single<Unit> mapError(Throwable th) {
                return getErrorStreamFactory(PickupInteractor.this).handleError(th);
            }
        }).doOnSuccess(new Consumer() {
            @Override
            public void accept(Object o) {
                onCompleted((Unit) o);
            }

            public final void onCompleted(Unit unit) {
                hideProgress(PickupInteractor.this);
                sendLocation(PickupInteractor.this, booking.getDestination(), title);
            }
        });
        return result;
    }
}
