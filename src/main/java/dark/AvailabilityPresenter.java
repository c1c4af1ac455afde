package dark;

import com.obvaria.driver.common.error.NetworkError;

public class AvailabilityPresenter extends BasePresenter6 {

    private final EventBus2 eventBus;
    private final DeviceInfo3 androidUtils;
    private final DriverProfilePrefs driverProfileService;
    private final BookingBase order;
    private DriverStatusManager driverStatusService;
    private LocationViewModel location;
    private final AvailabilityView view;
    private TopUpGateway topUpUsecase;

    public AvailabilityPresenter(AvailabilityView view, LocationViewModel location, DriverStatusManager driverStatusService, BookingBase order, EventBus2 eventBus, DeviceInfo3 androidUtils, DriverProfilePrefs driverProfileService, TopUpGateway topUpUsecase) {
        this.view = view;
        this.location = location;
        this.driverStatusService = driverStatusService;
        this.order = order;
        this.eventBus = eventBus;
        this.androidUtils = androidUtils;
        this.driverProfileService = driverProfileService;
        this.topUpUsecase = topUpUsecase;
    }

    public void onCancel() {
        view.hideLoading5();
    }

    /**
     * Starts the status change first, then shows loading. addSubscription keeps the status
     * subscription with the base presenter.
     */
    public void goOnline() {
        updateDriverStatus("Available");
        view.showLoading7();
    }

    private void updateDriverStatus(String status) {
        addSubscription(driverStatusService.setDriverStatus(status));
    }

    /**
     * amount must parse as a double. Null throws NullPointerException and non-numeric text throws
     * NumberFormatException. Either happens after loading is shown and before any request.
     */
    public void submitTopUp(String amount) {
        view.showLoading14();

        topUpUsecase.fetchFare(Double.parseDouble(amount), order.customerName, driverProfileService.getDriverId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FareObserver<Pair2<Double, String>>() {
                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading11();
                        // Every error is taken to be a NetworkError; any other throwable fails
                        // this cast with ClassCastException.
                        NetworkError networkError = (NetworkError) e;
                        view.onDriverStatus(networkError.getMessage());
                    }

                    @Override
                    public void onNext(Pair2<Double, String> item) {
                        handleFare(item);
                    }

                    // The Double goes to both views; the String is shown only as the status.
                    public void handleFare(Pair2<Double, String> item) {
                        view.hideLoading11();
                        view.showEarningsStatus(item.getFirst(), item.getSecond());
                        view.showEarnings(item.getFirst());
                    }

                    @Override
                    public void onSubscribe(SubscriptionHandle handle) {
                    }
                });
    }
}
