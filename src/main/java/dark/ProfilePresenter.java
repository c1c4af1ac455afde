/*
 * Drives the profile screen. It reads vehicle-type flags, feature switches and stored profile data
 * to decide what ProfileView shows, and runs the logout, sign-out and referral-code flows. Network
 * results come back through callbacks that hide the loading indicator before showing a result or
 * an error, and their subscriptions are handed to addSubscription. Profile text lives in
 * ProfileViewModel, which the presenter reloads after a sign-out or after an edit click on the
 * BlueBird configuration. Soft logouts are recorded by posting a DriverSessionInfo on the event
 * bus.
 */
package dark;

import org.greenrobot.eventbus.EventBus;

public class ProfilePresenter extends BasePresenter6 {
    private DeviceInfo3 androidUtils;
    private FirebaseConfigService firebaseConfigService;
    private AppBlacklistRepository firebaseDatabaseService;
    private final GoBirdDriverService goBirdDriverService;
    private final VehicleTypeHelper goDriverConfig;
    private EventBus eventBus;
    private DriverProfilePrefs driverProfileService;

    private final DriverStatusService driverStatusService;

    private final BookingRepository4 driverRepository;
    private ProfileView profileView;
    private ProfileReferralRepository profileRepository;
    private final ProfileViewModel viewModel;
    private ReferralCodeStore referralPreferencesRepository;
    private ProfileQRUseCase profileQRUsecase;
    private LastKnownLocationStore locationTrackerService;
    private AuthFlowStore authFlowPreferencesRepository;
    private UrlConfig deviceInfoUsecase;

    public ProfilePresenter(ProfileView profileView2, ProfileViewModel viewModel2, BookingRepository4 driverRepository2, GoBirdDriverService goBirdDriverService2, DriverStatusService driverStatusService2, DriverProfilePrefs driverProfileService2, DeviceInfo3 androidUtils2, EventBus eventBus2, VehicleTypeHelper goDriverConfig2, FirebaseConfigService firebaseConfigService2, ProfileReferralRepository profileRepository2, ReferralCodeStore referralPreferencesRepository2, AuthFlowStore authFlowPreferencesRepository2, LastKnownLocationStore locationTrackerService2, AppBlacklistRepository firebaseDatabaseService2, ProfileQRUseCase profileQRUseCase, UrlConfig deviceInfoUsecase2) {
        this.profileView = profileView2;
        this.viewModel = viewModel2;
        this.driverRepository = driverRepository2;
        this.goBirdDriverService = goBirdDriverService2;
        this.driverStatusService = driverStatusService2;
        this.driverProfileService = driverProfileService2;
        this.androidUtils = androidUtils2;
        this.eventBus = eventBus2;
        this.goDriverConfig = goDriverConfig2;
        this.firebaseConfigService = firebaseConfigService2;
        this.profileRepository = profileRepository2;
        this.referralPreferencesRepository = referralPreferencesRepository2;
        this.authFlowPreferencesRepository = authFlowPreferencesRepository2;
        this.locationTrackerService = locationTrackerService2;
        this.firebaseDatabaseService = firebaseDatabaseService2;
        this.profileQRUsecase = profileQRUseCase;
        this.deviceInfoUsecase = deviceInfoUsecase2;
    }

    /**
     * BlueBird takes the full logout path. Otherwise, only when the auth-flow switch is on, the
     * driver is set Unavailable, the event is recorded and the view is told. With neither
     * condition, nothing happens.
     */
    public void checkSession() {
        if (this.goDriverConfig.isBlueBird()) {
            performLogout();
        } else if (this.authFlowPreferencesRepository.isEnabled()) {
            showUnavailable();
            trackEvent("Soft Logout");
            this.profileView.onSoftLogout();
        }
    }

    private void showUnavailable() {
        addSubscription(this.driverStatusService.setDriverStatus("Unavailable"));
    }

    /**
     * Shows loading, then calls requestPasswordReset. Success ends in onLogoutSuccess and failure
     * passes the message to onDriverStatus; loading is hidden first in both cases.
     */
    void performLogout() {
        this.profileView.showLoading14();
        addSubscription(this.goBirdDriverService.requestPasswordReset(new ResultCallback3<String>() {
            @Override
            public void onSuccess(String resultMessage) {
                ProfilePresenter.this.profileView.hideLoading11();
                ProfilePresenter.this.profileView.onLogoutSuccess();
            }

            @Override
            public void onFailure(String message) {
                ProfilePresenter.this.profileView.hideLoading11();
                ProfilePresenter.this.profileView.onDriverStatus(message);
            }
        }));
    }

    public void onShareReferral() {
        this.profileView.shareReferral(this.referralPreferencesRepository.getReferralCode());
    }

    public void onLogoutClick() {
        // A stored vehicle number skips the confirmation and signs out at once; without one, the
        // view asks the driver first.
        if (this.driverProfileService.hasVehicleNumber()) {
            performDriverLogout();
        } else {
            this.profileView.showLogoutConfirmation();
        }
    }

    private void performDriverLogout() {
        this.profileView.showLoading14();
        addSubscription(this.goBirdDriverService.signOut(new DataCallback<Void>() {
            @Override
            public void onLoaded(Void data) {
                // onLoaded and onEmpty do the same work. The profile is reset before
                // loadProfileDetails so that the view model re-reads the cleared profile rather
                // than the old one.
                ProfilePresenter.this.driverProfileService.resetProfile();
                ProfilePresenter.this.profileView.hideLoading11();
                ProfilePresenter.this.viewModel.loadProfileDetails();
            }

            @Override
            public void onFailed(String errorMessage) {
                ProfilePresenter.this.profileView.hideLoading11();
                ProfilePresenter.this.profileView.onDriverStatus(errorMessage);
            }

            @Override
            public void onEmpty() {
                ProfilePresenter.this.driverProfileService.resetProfile();
                ProfilePresenter.this.profileView.hideLoading11();
                ProfilePresenter.this.viewModel.loadProfileDetails();
            }
        }));
    }

    public void onRefreshClick() {
        this.profileView.showRefresh();
    }

    public void refreshProfileState() {
        loadReferralCode();
        // Car or BlueBird shows the offline state. Otherwise, bike or bike-or-truck shows the edit
        // actions, and any other type shows neither. The QR button below is decided independently.
        if (!this.goDriverConfig.isCar() && !this.goDriverConfig.isBlueBird()) {
            if (this.goDriverConfig.isBike() || this.goDriverConfig.isBikeOrTruck()) {
                this.profileView.showEditActions();
            }
        } else {
            this.profileView.showOfflineState();
        }
        if (this.profileQRUsecase.isEnabled()) {
            this.profileView.showQrButton();
        }
    }

    private void loadReferralCode() {
        // Nothing happens while referrals are switched off. A stored code is shown at once. An
        // empty one triggers a fetch whose result is cached before display. A failed fetch is
        // ignored, so the code stays empty until a later call. A null stored code would throw on
        // isEmpty.
        if (this.firebaseConfigService.isReferralEnabled()) {
            String referralCode = this.referralPreferencesRepository.getReferralCode();
            if (referralCode.isEmpty()) {
                this.profileRepository.fetchProfileData(new ResultCallback3<String>() {
                    @Override
                    public void onSuccess(String referralCode) {
                        ProfilePresenter.this.referralPreferencesRepository.setReferralCode(referralCode);
                        ProfilePresenter.this.profileView.showReferralCode(referralCode);
                    }

                    @Override
                    public void onFailure(String message) {
                    }
                });
            } else {
                this.profileView.showReferralCode(referralCode);
            }
        }
    }

    public void onEditProfileClick() {
        // Only the BlueBird configuration reloads the details; other types ignore the click.
        if (this.goDriverConfig.isBlueBird()) {
            this.viewModel.loadProfileDetails();
        }
    }

    public void onEditClick() {
        this.profileView.navigateToEdit();
    }

    public void updateButtonState() {
        if (this.goDriverConfig.isBikeOrTruck()) {
            this.profileView.showBikeOrTruckButton();
        } else {
            this.profileView.showCarButton();
        }
    }

    public void onHelpClick() {
        this.profileView.navigateToHelp();
    }

    public void onTermsClick() {
        this.eventBus.post(new TermsClickEvent());
    }

    private void trackEvent(String eventType) {
        DriverProfileEntity profile = this.driverProfileService.getProfile();
        // This value becomes the DeviceId. Null is replaced by an empty string, so the map never
        // holds null for it.
        String deviceId = this.deviceInfoUsecase.getBaseUrl();
        if (deviceId == null) {
            deviceId = "";
        }
        // Arguments follow the DriverSessionInfo constructor order, with eventType as the logout
        // type. The location store is loaded twice, once for latitude and once for longitude, so
        // both calls must return a non-null location.
        this.eventBus.post(new ContactInfoProvider(new DriverSessionInfo(profile.getVehicleType(), this.androidUtils.isGpsEnabled(), profile.getId(), profile.getName(), profile.getEmail(), profile.getPhone(), deviceId, Double.valueOf(this.locationTrackerService.load().latitude), Double.valueOf(this.locationTrackerService.load().longitude), this.androidUtils.getNetworkType(), eventType)));
    }
}
