/*
 * Runs the start and complete steps of a courier leg over KilatLegRepository and routes failures
 * to ErrorHandler. Completing a leg is a chain: the repository call, a fresh read of the active
 * booking, and a check that a booking still exists. Error recovery follows, then on success the
 * base presenter's pickup-completed hook and a location update. The static accessors let the
 * anonymous callbacks reach the private fields and methods. requestPickup always throws, so
 * callers must use the leg methods instead.
 */
package dark;

import com.obvaria.driver.ulysses.activeBooking.exception.BookingCorruptedException;
import com.google.android.gms.maps.model.LatLng;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.Unit;

public final class KilatPickupInteractor extends BaseDriverPickupPresenter implements KilatPickupLegUseCase {
    private final KilatLegRepository legRepository;
    private final ErrorHandler errorStreamFactory;
    private final ActiveBookingProvider bookingUseCase;

    public static final void sendLocation(KilatPickupInteractor kilatPickupInteractor, LatLng latLng, String str) {
        kilatPickupInteractor.sendLocationUpdate(latLng, str);
    }

    public static final void hideProgress(KilatPickupInteractor kilatPickupInteractor) {
        kilatPickupInteractor.onPickupCompleted();
    }

    public static final ActiveBookingProvider getBookingUseCase(KilatPickupInteractor kilatPickupInteractor) {
        return kilatPickupInteractor.bookingUseCase;
    }

    public static final Single handleOrderCheck(KilatPickupInteractor kilatPickupInteractor, NullableValue nullableValue, String str) {
        return kilatPickupInteractor.validateBooking(nullableValue, str);
    }

    public static final ErrorHandler getErrorStreamFactory(KilatPickupInteractor kilatPickupInteractor) {
        return kilatPickupInteractor.errorStreamFactory;
    }

    public KilatPickupInteractor(KilatLegRepository kilatLegRepository, ErrorHandler errorHandler, ActiveBookingProvider activeBookingProvider, NavigationLocationListener locationListener, NavigationController navigationController) {
        super(locationListener, navigationController);
        this.legRepository = kilatLegRepository;
        this.errorStreamFactory = errorHandler;
        this.bookingUseCase = activeBookingProvider;
    }

    @Override
    public Single<Unit> requestPickup(Booking<?, ?> booking) {
        // A caller of requestPickup gets this exception at call time, before any Single exists.
        throw new UnsupportedOperationException("Pickup is not supported for Kilat Bookings");
    }

    @Override
    public Single<Unit> startLeg(String str, String str2, String str3, String str4) {
        // Errors from the repository, including those emitted by its booking error transformer,
        // are replaced by whatever Single the ErrorHandler returns for them.
        Single<Unit> result = this.legRepository.startLeg(str, str2, str3, str4).onErrorResumeNext(new Function() {
            @Override
            public Object apply(Object o) {
                return mapError((Throwable) o);
            }

            public final Single<Unit> mapError(Throwable th) {
                return KilatPickupInteractor.getErrorStreamFactory(KilatPickupInteractor.this).handleError(th);
            }
        });
        return result;
    }

    @Override
    public Single<Unit> completeLeg(String str, final CourierLeg leg, final String str2, String str3) {
        // The leg supplies the order and reference ids. str2 goes in the repository's fourth slot,
        // which keys its error transformer, and str3 becomes the caller value in the completion
        // request.
        Single result = this.legRepository.completeLeg(str, leg.getOrderId(), leg.getReferenceId(), str2, str3).flatMap(new Function() {
            @Override
            public Object apply(Object o) {
                return loadBooking((Unit) o);
            }

            public final Single loadBooking(Unit unit) {
                // The booking is read only after the leg call succeeds; the null arguments and the
                // 3 are passed to the Defaults helper as they stand.
                return ActiveBookingProvider.Defaults.getActiveBooking(KilatPickupInteractor.getBookingUseCase(KilatPickupInteractor.this), null, null, 3, null);
            }
        }).flatMap(new Function() {
            @Override
            public Object apply(Object o) {
                return checkBooking((NullableValue) o);
            }

            public final Single checkBooking(NullableValue nullableValue) {
                return KilatPickupInteractor.handleOrderCheck(KilatPickupInteractor.this, nullableValue, str2);
            }
        }).onErrorResumeNext(new Function() {
            @Override
            public Object apply(Object o) {
                return mapError((Throwable) o);
            }

            public final Single<Unit> mapError(Throwable th) {
                return KilatPickupInteractor.getErrorStreamFactory(KilatPickupInteractor.this).handleError(th);
            }
        }).doOnSuccess(new Consumer() {
            @Override
            public void accept(Object o) {
                onCompleted((Unit) o);
            }

            public final void onCompleted(Unit unit) {
                KilatPickupInteractor.hideProgress(KilatPickupInteractor.this);
                KilatPickupInteractor.sendLocation(KilatPickupInteractor.this, leg.getLatLng(), str2);
            }
        });
        return result;
    }

    /**
     * Example: a NullableValue holding a booking yields Unit; an empty one fails the Single with
     * BookingCorruptedException carrying str, which completeLeg sets to its str2 argument.
     */
    private final Single<Unit> validateBooking(NullableValue<Booking<?, ?>> checkResult, String str) {
        Single<Unit> single;
        if (checkResult.hasValue()) {
            single = Single.just(Unit.INSTANCE);
        } else {
            single = Single.error(new BookingCorruptedException(str));
        }
        return single;
    }
}
