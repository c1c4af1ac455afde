/*
 * Drives a withdrawal screen through three flows. submitAmount converts the typed amount, sends a
 * payout request through the booking repository and, on success, posts a RideRequestEvent on the
 * EventBus. loadBalance fetches and shows the balance. checkVerificationStatus asks for the
 * verification status and may prompt the view. Each flow shows the loading indicator before its
 * request and hides it in both callbacks.
 */
package dark;

import org.greenrobot.eventbus.EventBus;

public class WithdrawalPresenter extends BasePresenter6<ViewCallbacks> {
    /**
     * Supplies the session token, driver id and last location as well as the payout and balance
     * requests; it is the only final field.
     */
    private final BookingRepository4 driver;
    private EventBus eventBus;
    private DeviceInfo3 resourceProvider;
    private FirebaseConfigService configService;
    private StatusRepository locationProvider;
    /**
     * Read through getBaseUrl to fill the city field of the event posted after a payout.
     */
    private UrlConfig cityStore;
    private VehicleTypeHelper networkState;

    public WithdrawalPresenter(
            BookingRepository4 driver,
            EventBus eventBus,
            DeviceInfo3 resourceProvider,
            FirebaseConfigService configService,
            VehicleTypeHelper networkState,
            StatusRepository locationProvider,
            UrlConfig cityStore
    ) {
        super();
        this.driver = driver;
        this.eventBus = eventBus;
        this.resourceProvider = resourceProvider;
        this.configService = configService;
        this.locationProvider = locationProvider;
        this.networkState = networkState;
        this.cityStore = cityStore;
    }

    /**
     * Rejects only the empty string: null throws NullPointerException from isEmpty, and text such
     * as "abc" passes here and then makes Double.parseDouble throw NumberFormatException in
     * submitAmount.
     */
    public boolean isValidAmount(String amount) {
        boolean notEmpty = !amount.isEmpty();
        return notEmpty;
    }

    public void submitAmount(String amount) {
        if (isValidAmount(amount)) {
            double amountValue = Double.parseDouble(amount);
            Double amountObj = Double.valueOf(amountValue);
            // Minor units go into the request as a decimal string, but the posted event uses the
            // major amount truncated by an int cast, so for 12.75 the request carries
            // toMinorUnits(12.75) while the event carries 12.
            long amountInMinor = CurrencyFormatter.toMinorUnits(amountObj);
            PayoutRequest request = new PayoutRequest(driver.getSessionToken(), String.valueOf(amountInMinor));
            getView().showLoading14();

            ResultCallback3 callback = new ResultCallback3() {
                @Override
                public void onSuccess(Object data) {
                    String result = (String) data;
                    this.onAmountSaved(result);
                }

                public void onAmountSaved(String data) {
                    ViewCallbacks view = getView();
                    // The indicator is cleared before onChange and before the event is built, so
                    // it is already hidden if reading the location or posting throws.
                    view.hideLoading11();
                    view.onChange(data);
                    String cityName = cityStore.getBaseUrl();
                    EventBus eventBus = WithdrawalPresenter.this.eventBus;
                    RideRequestEvent event;
                    event = new RideRequestEvent(WithdrawalPresenter.this.driver.getDriverId(),
                            WithdrawalPresenter.this.driver.getLastLocation().latitude,
                            WithdrawalPresenter.this.driver.getLastLocation().longitude,
                            cityName == null ? "N/A" : cityName,
                            (int) amountValue);
                    eventBus.post(event);
                }

                @Override
                public void onError(String error) {
                    ViewCallbacks view = getView();
                    view.hideLoading11();
                    view.onSubmit(error);
                }
            };

            addSubscription(driver.fetchDetails(request, callback));
        } else {
            // An empty amount sends no request and shows no loading indicator; the view's onClick2
            // is called instead.
            getView().onClick2();
        }
    }

    public void checkVerificationStatus() {
        // Nothing happens, and no loading indicator is shown, unless the vehicle is a car or a
        // bike and the config flag is on.
        boolean isBikeOrCar = networkState.isCar() || networkState.isBike();
        if (isBikeOrCar) {
            boolean isWithdrawalEnabled = configService.isWithdrawalVerificationEnabled();
            if (isWithdrawalEnabled) {
                ViewCallbacks view2 = getView();
                view2.showLoading14();

                ResultCallback3 observer = new ResultCallback3() {
                    @Override
                    public void onSuccess(Object data) {
                        String result = (String) data;
                        this.onVerificationResult(result);
                    }

                    // Only "PARTIAL" and "NONE" prompt for verification. Any other status, and any
                    // error, only hide the loading indicator.
                    public void onVerificationResult(String status) {
                        getView().hideLoading11();
                        // The indicator is hidden first, so a null status, which makes equals
                        // throw, still leaves it hidden.
                        boolean notVerified = false;
                        if (status.equals("PARTIAL")) {
                            notVerified = true;
                        } else if (status.equals("NONE")) {
                            notVerified = true;
                        }
                        if (notVerified) {
                            getView().onCancel();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        getView().hideLoading11();
                    }
                };

                locationProvider.loadStatus(observer);
            }
        }
    }

    public void loadBalance() {
        this.getView().showLoading14();
        ResultCallback3 callback = new ResultCallback3() {
            @Override
            public void onSuccess(Object data) {
                Double result = (Double) data;
                this.onBalanceLoaded(result);
            }

            public void onBalanceLoaded(Double balance) {
                ViewCallbacks view = getView();
                // Double.toString formats the value, so 1500 shows as "1500.0" and 12000000 as
                // "1.2E7"; unlike the other flows, the indicator is hidden after the view is
                // updated.
                view.onSelect(balance.toString());
                view.hideLoading11();
            }

            @Override
            public void onError(String error) {
                ViewCallbacks view = getView();
                view.onDriverStatus(error);
                view.hideLoading11();
            }
        };

        this.addSubscription(driver.fetchBalance(callback));
    }
}
