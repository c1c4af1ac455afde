/*
 * Sends a booking status update for a GoKilat item and shows each stage on the view.
 * requestBooking shows both loading indicators, then calls the pickup client with a result handler
 * and a completion listener, and passes the returned subscription to addSubscription. When the
 * handler completes, it sets the driver status to Available and reports completion to the view.
 * The listener then shows an accepted or rejected outcome based on whether the item has started.
 */
package dark;

import rx.Subscription;

public class KilatBookingPresenter extends BasePresenter6 {
    private final KilatBookingView view;
    private PickupApiClient pickupService;
    private DriverStatusService driverStatusService;

    public KilatBookingPresenter(KilatBookingView view, PickupApiClient pickupService, DriverStatusService driverStatusService) {
        this.view = view;
        this.pickupService = pickupService;
        this.driverStatusService = driverStatusService;
    }

    public void requestBooking(DeliveryProof request, GoKilatBooking item) {
        view.showLoading14();
        view.showLoading();
        addSubscription(pickupService.updateBookingStatus(
                request,
                item,
                new BaseApiResultHandler<BookingBase>() {
                    @Override
                    public void handleSuccess(BookingBase response) {
                        view.hideLoading11();
                        // The cast assumes a successful response is a ShipmentBooking. Any other
                        // BookingBase subtype throws ClassCastException here, before the legs
                        // reach the view.
                        ShipmentBooking result = (ShipmentBooking) response;
                        view.showBookings(result.getLegs());
                    }

                    @Override
                    public void handleFailure(String message) {
                        view.hideLoading11();
                        view.onDriverStatus(message);
                    }

                    @Override
                    public void handleError(BookingBase errorResponse) {
                        // An error response only clears loading. The view is shown no message and
                        // no outcome.
                        view.hideLoading11();
                    }

                    @Override
                    public void onComplete() {
                        // The status change makes its own subscription, which is also passed to
                        // addSubscription alongside the booking request's.
                        updateDriverStatus("Available");
                        view.hideLoading11();
                        view.onBookingComplete();
                    }
                },
                new CompletionListener() {
                    @Override
                    public void onComplete() {
                        // The item is read when the listener completes, so the outcome follows
                        // item.isStarted() at that moment rather than at request time.
                        showBookingOutcome(item);
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }
                }
        ));
    }

    private void showBookingOutcome(GoKilatBooking item) {
        if (item.isStarted()) {
            view.showAccepted();
        } else {
            view.showRejected();
        }
    }

    public void onItemAction(int itemId, GoKilatBooking item) {
        switch (itemId) {
            // Only the message button is handled. Any other id falls through with no effect.
            case R.id.message_button:
                view.showMessage(item.getSupportNumber(false));
                break;
        }
    }

    private void updateDriverStatus(String status) {
        Subscription subscription = driverStatusService.setDriverStatus(status);
        addSubscription(subscription);
    }
}
