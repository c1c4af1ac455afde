package dark;

public class OnlineStatusPresenter extends SubscriptionPresenter {

    private ConfirmableCallback view;
    private DriverStatusManager driverStatusService;

    public OnlineStatusPresenter(ConfirmableCallback view, DriverStatusManager driverStatusService) {
        this.view = view;
        this.driverStatusService = driverStatusService;
    }

    private void _setDriverStatus(String status) {
        addSubscription(driverStatusService.setDriverStatus(status));
    }

    /**
     * Confirms on the view at once, without waiting for the status request passed to
     * addSubscription.
     */
    public void goOnline() {
        _setDriverStatus("Available");
        view.onConfirm();
    }
}
