package dark;

/**
 * State of the agreement screen. start() loads the agreement page for the driver's vehicle (the
 * secondary page for cars) and fetches the contract, sending a driver whose contract is already
 * accepted on to the main screen; the accept button (onClick) accepts the contract and then opens
 * the main screen. Failures show their message and keep the driver here.
 */
public class ConsentViewState {
    private final StatusCallback callback;
    private final AgreementService driverService;
    private final VehicleTypeHelper vehicleTypeHelper;
    private final FcmTokenStore signInChecks;
    private Integer contractId;

    public ConsentViewState(StatusCallback callback, AgreementService driverService,
            VehicleTypeHelper vehicleTypeHelper, FcmTokenStore signInChecks,
            DriverProfilePrefs driverProfilePrefs, FirebaseConfigService firebaseConfigService) {
        this.callback = callback;
        this.driverService = driverService;
        this.vehicleTypeHelper = vehicleTypeHelper;
        this.signInChecks = signInChecks;
    }

    public void start() {
        if (vehicleTypeHelper.isCar()) {
            callback.loadSecondaryPage();
        } else {
            callback.onReset();
        }
        driverService.fetchContractStatus(new ResultCallback3<ContractStatus>() {
            @Override
            public void onSuccess(ContractStatus status) {
                contractId = status.getContractId();
                if (status.isStatus()) {
                    onAccepted();
                }
            }

            @Override
            public void onError(String message) {
                callback.onDriverStatus(message);
            }
        });
    }

    public void onClick() {
        callback.showLoading14();
        driverService.acceptContract(contractId, new ResultCallback3<ContractStatus>() {
            @Override
            public void onSuccess(ContractStatus status) {
                callback.hideLoading11();
                onAccepted();
            }

            @Override
            public void onError(String message) {
                callback.hideLoading11();
                callback.onDriverStatus(message);
            }
        });
    }

    private void onAccepted() {
        signInChecks.onContractActive();
        callback.openMainScreen();
    }
}
