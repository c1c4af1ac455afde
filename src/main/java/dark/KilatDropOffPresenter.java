package dark;

import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.Unit;

/**
 * The Kilat drop-off panel's presenter, on one delivery leg of a stored Kilat booking (the active
 * one, or a pending one that the pending shipments fetched): it shows the leg, starts a leg that is
 * not under way (created, or back from hold), and hands a started one to the delivery confirmation,
 * after the receiver's code when the server asks for one. The confirmation completes the leg.
 */
public final class KilatDropOffPresenter extends BasePresenter5<DropOffNavigation.Navigator> {
    private final LocalBookingRepository bookingRepository;
    private final DropOffUseCase useCase;
    private KilatBooking booking;
    private CourierLeg leg;

    public KilatDropOffPresenter(DropOffNavigation.Navigator view, LocalBookingRepository bookingRepository, DropOffUseCase useCase) {
        super(view);
        this.bookingRepository = bookingRepository;
        this.useCase = useCase;
    }

    /** Shows the leg of the view's booking with this order number; with no such leg the panel shows why and closes. */
    public void loadCourierLeg(String courierLegOrderNumber) {
        leg = null;
        Booking<?, ?> stored = bookingRepository.getBookingByState(getView().getOrderNumber()).getValue();
        if (stored instanceof KilatBooking) {
            booking = (KilatBooking) stored;
            for (CourierLeg each : booking.getCourierLegs()) {
                if (each.getOrderId().equals(courierLegOrderNumber)) {
                    leg = each;
                }
            }
        }
        if (leg == null) {
            getView().showError(null);
            getView().closeScreen();
            return;
        }
        getView().setTitle(booking.getTitle());
        getView().showCourierLeg(leg);
        getView().showAddress(leg.getLocationArea());
        getView().showDropOffLocation(leg.getLatLng());
        if (leg.getShipmentPriceBreakDown() != null) {
            getView().showPriceBreakdown(leg.getShipmentPriceBreakDown(), booking.getPaymentMethod());
        }
    }

    /** The driver's action: a started leg is delivered, any other is started first. */
    public void onActionClicked() {
        getView().setActionEnabled(false);
        getView().showLoading();
        if (leg.getStatusType() == CourierLeg.Status2.STARTED) {
            deliver();
        } else {
            startLeg();
        }
    }

    private void startLeg() {
        useCase.startDropOffLeg(leg, booking.getTitle())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)))
                .subscribe(started -> {
                    // Bit 4 alone is not kept: the copy is the same leg, now started.
                    leg = CourierLeg.copyWithDefaults(leg, null, null, CourierLeg.Status2.STARTED.getKey(), null, null, null, null, null, null, 0.0, 0.0, 0.0, null, 8191 & ~4, null);
                    getView().hideLoading();
                    getView().updateCourierLeg(leg);
                    getView().setActionEnabled(true);
                }, this::showFailure);
    }

    private void deliver() {
        useCase.fetchGenerationCode(leg)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)))
                .subscribe(envelope -> {
                    getView().hideLoading();
                    getView().setActionEnabled(true);
                    if (envelope.getVerificationCodeRequired()) {
                        // The server's code challenge: the code page asks the receiver for it.
                        getView().onCodeVerified(booking.getTitle(), leg.getOrderId(), null, envelope.getData());
                    } else {
                        DropOffNavigation.Navigator.NavigatorDefaults.navigateToDeliveryConfirmation$default(getView(), booking.getTitle(), leg.getOrderId(), null, null, 12, null);
                    }
                }, this::showFailure);
    }

    private void showFailure(Throwable error) {
        getView().hideLoading();
        getView().setActionEnabled(true);
        getView().showError(error.getMessage());
    }
}
