/*
 * Signs in through AuthRepository.loginBike. On any sign-in error it may show the migration
 * announcement, and cancel behavior depends on the self-onboarding toggle.
 */
package dark;

public class GojekOtpSignInPresenter extends BaseOtpSignInPresenter {

    public GojekOtpSignInPresenter(AuthRepository authRepository, DriverProfilePrefs driverProfilePrefs, FcmTokenManager fcmTokenManager, LoginSession loginSession, LocalizedStrings localizedStrings, SmsRetrieverHelper smsRetrieverHelper, CompositeAnalyticsTracker analyticsTracker, ConversationViewModel remoteConfig, CrashReporter crashReporter, AppResourceProvider resourceProvider, DeviceInfo3 deviceInfo, BookingLogoutHandler logoutHandler, FeatureToggles featureToggles, NetworkChecker networkChecker, AnnouncementStateMapper announcementStateMapper) {
        super(authRepository, driverProfilePrefs, fcmTokenManager, loginSession, localizedStrings, smsRetrieverHelper, analyticsTracker, remoteConfig, crashReporter, resourceProvider, deviceInfo, logoutHandler, featureToggles, networkChecker, announcementStateMapper);
    }

    /**
     * Shows the loader and sends the number with the session's OTP-verified flag. Every callback
     * hides the loader before acting.
     */
    @Override
    public void requestSignIn(final PhoneNumber phone) {
        getView().showLoading14();
        addSubscription(authRepository.loginBike(phone, loginSession.isOtpVerified(), new AuthRepository.AuthCallback<OtpSignInToken>() {
            @Override
            public void onSuccess(OtpSignInToken response) {
                getView().hideLoading11();
                getView().showDialog(phone.phone, response);
            }

            // Unlike the other presenters, any error string first consults the announcement
            // mapper. A Show state replaces the message with the announcement fragment, mirroring
            // handleMigratedAccount in the base class.
            @Override
            public void onError(String response) {
                getView().hideLoading11();
                MigrationAnnouncementState announcementState = announcementStateMapper.getAnnouncementState();
                if (announcementState instanceof MigrationAnnouncementState.Show) {
                    Announcement announcement = ((MigrationAnnouncementState.Show) announcementState).getAnnouncement();
                    getView().showFragment(announcement);
                } else {
                    getView().onDriverStatus(response);
                }
            }

            // An empty result falls back to requestDriverRegistration, with trimmedPhoneNumber as
            // its second argument.
            @Override
            public void onEmpty() {
                getView().hideLoading11();
                requestDriverRegistration(phone.countryCode, phone.trimmedPhoneNumber, phone.phone);
            }
        }));
    }

    /**
     * With self-onboarding enabled, only the registration progress is hidden; otherwise the screen
     * navigates back.
     */
    @Override
    public void onSignInCancelled() {
        if (featureToggles.isEnabled("feature_driver_self_onboarding_enabled")) {
            getView().hideProgress();
        } else {
            getView().navigateBack();
        }
    }
}
