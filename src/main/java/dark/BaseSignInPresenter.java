/*
 * Runs a driver sign-in screen. login loads the driver profile for a phone number, posts a sign-in
 * event on the EventBus, and then works through a chain of checks before navigating. The chain is
 * verifyDriverAndProceed, an optional config load behind a flag, routeNextScreen, an optional
 * phone-update check, and last the contract check in checkSoftSignIn. Each async step shows
 * loading on the view and hides it in both callbacks, and every error after login still moves the
 * chain forward. Subscriptions go into one CompositeDisposable that destroy releases.
 */
package dark;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;

public abstract class BaseSignInPresenter<T extends VehicleSelectionView> extends BasePresenter6<T>
{
    protected DriverSessionRepository loginService;
    protected BookingRepository4 driverSession;
    private GoIdPreferences appInfo;
    protected DeviceInfo3 deviceInfo;
    private UrlConfig loginSource;
    private FcmTokenStore flowNavigator;
    protected ConfigLoader driverRepository;
    protected LegacyTokenStore signInType;
    protected AgreementService profileService;
    protected DriverProfilePrefs tokenStore;
    protected PhoneUpdateChecker phoneUpdateChecker;
    protected FirebaseConfigService featureFlags;
    protected EventBus eventBus;
    protected AnalyticsEvents analytics;
    /**
     * Holds the runtime subclass's simple name, so analytics labels name the concrete presenter,
     * for example "DAR:FooPresenter:EmptyDriverId".
     */
    protected String presenterTag;
    /**
     * Created once in the constructor and disposed in destroy; after that, anything added is
     * disposed at once.
     */
    private CompositeDisposable disposables;

        protected BaseSignInPresenter(BookingRepository4 sessionStore, DriverSessionRepository loginService, AgreementService profileService2, FirebaseConfigService firebaseConfigService, PhoneUpdateChecker phoneUpdateChecker2, DriverProfilePrefs tokenStore2, AnalyticsEvents analyticsEvents, DeviceInfo3 deviceTelephonyService, EventBus rxBus, ConfigLoader loadDriverProfileUseCase, LegacyTokenStore sessionType, FcmTokenStore flowNavigator2, GoIdPreferences eligibilityCriteria, UrlConfig urlConfig) {
        this.driverSession = sessionStore;
        this.loginService = loginService;
        this.profileService = profileService2;
        this.featureFlags = firebaseConfigService;
        this.phoneUpdateChecker = phoneUpdateChecker2;
        this.tokenStore = tokenStore2;
        this.analytics = analyticsEvents;
        this.deviceInfo = deviceTelephonyService;
        this.eventBus = rxBus;
        this.driverRepository = loadDriverProfileUseCase;
        this.signInType = sessionType;
        this.flowNavigator = flowNavigator2;
        this.presenterTag = getClass().getSimpleName();
        this.appInfo = eligibilityCriteria;
        this.disposables = new CompositeDisposable();
        this.loginSource = urlConfig;
    }

    /**
     * Results are observed on the Android main thread so the listeners can touch the view;
     * SignInSuccessListener and SignInErrorListener forward to onLoginSuccess and onLoginError.
     */
    public void login(String phoneNumber) {
        ((VehicleSelectionView) getView()).showLoading14();
        addSubscription(this.loginService.loadProfile(phoneNumber).observeOn(AndroidSchedulers.mainThread()).subscribe(new SignInSuccessListener(this), new SignInErrorListener(this)));
    }

    void onLoginSuccess(Driver session) {
        ((VehicleSelectionView) getView()).showEmptyState();
        ((VehicleSelectionView) getView()).hideLoading11();
        // The event is posted before verification begins, so it goes out even if a later check
        // stops the flow.
        publishSignInData(DriverProfileEntity.FACTORY.create(session));
        verifyDriverAndProceed(session.getToken());
    }

    /**
     * A login failure ends the flow here: the view shows the throwable's message and no routing
     * follows.
     */
    void onLoginError(Throwable throwable) {
        ((VehicleSelectionView) getView()).hideLoading11();
        ((VehicleSelectionView) getView()).showError(throwable.getMessage());
    }

    /**
     * Null disposables are ignored, so callers can pass a request's return value without checking
     * it.
     */
    protected void addSubscription(Disposable disposable) {
        if (disposable != null) {
            this.disposables.add(disposable);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        this.disposables.dispose();
    }

    /**
     * When the refresh flag is on, routing waits for the config load and runs on either outcome;
     * otherwise it happens at once.
     */
    protected void verifyDriverAndProceed(String driverId) {
        // A session token of "0" means no real driver id was stored; report it.
        if ("0".equals(this.driverSession.getSessionToken())) {
            this.analytics.trackEvent("SignIn Flow", "DAR:" + this.presenterTag + ":EmptyDriverId", "Driver Id: 0");
        }
        if (this.featureFlags.isConfigRefreshEnabled()) {
            ((VehicleSelectionView) getView()).showLoading14();
            addSubscription(this.driverRepository.load(new ResultCallback3<ConfigResult>() {
                @Override
                public void onSuccess(ConfigResult result) {
                    onConfigLoaded(result);
                }

                public void onConfigLoaded(ConfigResult profile) {
                    ((VehicleSelectionView) BaseSignInPresenter.this.getView()).hideLoading11();
                    BaseSignInPresenter.this.routeNextScreen();
                }

                @Override
                public void onError(String message) {
                    ((VehicleSelectionView) BaseSignInPresenter.this.getView()).hideLoading11();
                    ((VehicleSelectionView) BaseSignInPresenter.this.getView()).showError(message);
                    // A config failure is shown to the user but does not stop sign-in.
                    BaseSignInPresenter.this.routeNextScreen();
                }
            }));
            // Returning here keeps routeNextScreen from running both now and again from the
            // callback.
            return;
        }
        routeNextScreen();
    }

    /**
     * With the phone-update flow enabled, the phone status is checked first, and that check falls
     * through to checkSoftSignIn; otherwise the contract check runs directly.
     */
    public void routeNextScreen() {
        if (this.featureFlags.isPhoneUpdateFlowEnabled()) {
            checkPhoneUpdateRequired();
        } else {
            checkSoftSignIn();
        }
    }

    public void checkPhoneUpdateRequired() {
        ((VehicleSelectionView) getView()).showLoading14();
        addSubscription(this.phoneUpdateChecker.fetchPhoneUpdateStatus(new ResultCallback3<PhoneUpdateStatusResponse>() {
            @Override
            public void onSuccess(PhoneUpdateStatusResponse result) {
                onStatusLoaded(result);
            }

            public void onStatusLoaded(PhoneUpdateStatusResponse status) {
                ((VehicleSelectionView) BaseSignInPresenter.this.getView()).hideLoading11();
                // A true status lets sign-in continue to the contract check; false stops here and
                // shows the vehicle list.
                if (status.status) {
                    BaseSignInPresenter.this.checkSoftSignIn();
                } else {
                    ((VehicleSelectionView) BaseSignInPresenter.this.getView()).showVehicleList();
                }
            }

            @Override
            public void onError(String message) {
                ((VehicleSelectionView) BaseSignInPresenter.this.getView()).hideLoading11();
                // A failed status request is treated like a true status: the error is not shown
                // and the contract check runs.
                BaseSignInPresenter.this.checkSoftSignIn();
            }
        }));
    }

    /**
     * Final gate: an active contract notifies flowNavigator and navigates home; an inactive one
     * notifies it and hides loading without navigating.
     */
    public void checkSoftSignIn() {
        ((VehicleSelectionView) getView()).showLoading14();
        addSubscription(this.profileService.fetchContractStatus(new ResultCallback3<ContractStatus>() {
            @Override
            public void onSuccess(ContractStatus result) {
                onContractLoaded(result);
            }

            public void onContractLoaded(ContractStatus contractStatus) {
                ((VehicleSelectionView) BaseSignInPresenter.this.getView()).hideLoading11();
                if (contractStatus.isStatus()) {
                    BaseSignInPresenter.this.flowNavigator.onContractActive();
                    BaseSignInPresenter.this.navigateAfterSignIn();
                } else {
                    BaseSignInPresenter.this.flowNavigator.onContractInactive();
                    ((VehicleSelectionView) BaseSignInPresenter.this.getView()).hideLoading();
                }
            }

            @Override
            public void onError(String message) {
                ((VehicleSelectionView) BaseSignInPresenter.this.getView()).hideLoading11();
                // On error the contract is reported inactive, yet navigation still happens, unlike
                // the inactive-success branch.
                BaseSignInPresenter.this.flowNavigator.onContractInactive();
                BaseSignInPresenter.this.navigateAfterSignIn();
            }
        }));
    }

    /**
     * A null base URL becomes "N/A"; the login type label comes from getSignInTypeLabel.
     */
    protected void publishSignInData(DriverProfileEntity profile) {
        String baseUrl = this.loginSource.getBaseUrl();
        DriverSignInData driverSignInData = new DriverSignInData(profile.getVehicleType(), this.deviceInfo.isGpsEnabled(), profile.getId(), profile.getName(), profile.getEmail(), profile.getPhone(), baseUrl == null ? "N/A" : baseUrl, this.featureFlags.isHeatMapEnabled(), getSignInTypeLabel(this.signInType), this.appInfo.isGoIdOn(), this.deviceInfo.getGmsVersionCode(), this.deviceInfo.getGmsVersionName());
        this.eventBus.post(new DriverSignInEvent(driverSignInData));
    }

    private void navigateAfterSignIn() {
        navigateToHome();
    }

    /**
     * Subclasses override this to go home; the default only calls showLoading. navigateAfterSignIn
     * forwards here from both the active-contract and error paths.
     */
    protected void navigateToHome() {
        ((VehicleSelectionView) getView()).showLoading();
    }

    /**
     * Returns "Soft SignIn" when the LegacyTokenStore reports a logged-in session, otherwise "OTP
     * Login".
     */
    protected String getSignInTypeLabel(LegacyTokenStore sessionType) {
        if (sessionType.isLoggedIn()) {
            return "Soft SignIn";
        }
        return "OTP Login";
    }
}
