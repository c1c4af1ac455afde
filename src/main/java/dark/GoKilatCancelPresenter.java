package dark;

import com.obvaria.driver.R;

/**
 * Presenter of the GoKilat cancel-reason dialog. Reasons "5" and "10" ask for a note, which then
 * stands as the reason. A pickup leg is reported as a failed pickup, any other leg as a failed
 * delivery; the driver goes back to Available when no booking is left, and otherwise the screen
 * gets the shipment's legs that remain.
 */
public class GoKilatCancelPresenter extends BasePresenter6 {
    private final GoKilatCancelView view;
    private final BookingCancellationService cancellationService;
    private final DriverStatusService driverStatusService;
    private final LastKnownLocationStore locationStore;

    public GoKilatCancelPresenter(GoKilatCancelView view, BookingCancellationService cancellationService, DriverStatusService driverStatusService, LastKnownLocationStore locationStore) {
        this.view = view;
        this.cancellationService = cancellationService;
        this.driverStatusService = driverStatusService;
        this.locationStore = locationStore;
    }

    public int getMessageResId(GoKilatBooking leg) {
        return leg.isPickup() ? R.string.kilat_cancel_pickup_message : R.string.kilat_cancel_delivery_message;
    }

    public void selectReason(CancelReasonModel reason) {
        if (reason.isTwoWheeler()) {
            view.showLoading();
        } else {
            view.hideLoading();
        }
    }

    public void submitCancel(String reasonLabel, String reasonCode, String reasonNote, GoKilatBooking leg) {
        final CancelReasonModel reason = new CancelReasonModel(reasonCode, reasonLabel);
        if (reason.isTwoWheeler()) {
            if (StringUtils3.isBlank(reasonNote)) {
                view.showFailureMessage();
                return;
            }
            reason.label = reasonNote;
        }
        BookingCallback<BookingBase> callback = new BookingCallback<BookingBase>() {
            @Override
            public void onSuccess(BookingBase booking) {
                view.closeDialog();
                view.deliverReasons(((ShipmentBooking) booking).getLegs(), reason.getLabel());
            }

            @Override
            public void onError(BookingBase booking) {
                view.closeDialog();
                view.showFailureMessage();
            }

            @Override
            public void onFailure(String message) {
                view.showErrorMessage(message);
            }

            @Override
            public void onComplete() {
                addSubscription(driverStatusService.setDriverStatus("Available"));
                view.closeDialog();
                view.notifyCancelled();
            }
        };
        if (leg.isPickup()) {
            addSubscription(cancellationService.cancelBookingSafe(reason, leg, callback, locationStore));
        } else {
            addSubscription(cancellationService.cancelBooking(reason, leg, callback, locationStore));
        }
    }
}
