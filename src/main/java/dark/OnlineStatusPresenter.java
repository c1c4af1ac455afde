/*
 * Marks the driver available: goOnline sends the status through DriverStatusService, registers the
 * result with the base presenter's addSubscription, and calls the view's onConfirm right after.
 */
package dark;

public class OnlineStatusPresenter extends BasePresenter6 {

    private ConfirmableCallback view;
    private DriverStatusService driverStatusService;

    public OnlineStatusPresenter(ConfirmableCallback view, DriverStatusService driverStatusService) {
        this.view = view;
        this.driverStatusService = driverStatusService;
    }

    private void _setDriverStatus(String status) {
        addSubscription(driverStatusService.setDriverStatus(status));
    }

    public void goOnline() {
        _setDriverStatus("Available");
        view.onConfirm();
    }
}
