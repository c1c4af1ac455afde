/*
 * Signs in through AuthRepository.loginWithDefaultVehicle. It does not override onSignInCancelled,
 * so cancelling always navigates back.
 */
package dark;

public class GoCarSgOtpSignInPresenter extends BaseOtpSignInPresenter {

    public GoCarSgOtpSignInPresenter(AuthRepository authRepository, DriverProfilePrefs driverProfilePrefs, FcmTokenManager fcmTokenManager, LoginSession loginSession, LocalizedStrings localizedStrings, SmsRetrieverHelper smsRetrieverHelper, CompositeAnalyticsTracker analyticsTracker, ConversationViewModel remoteConfig, CrashReporter crashReporter, AppResourceProvider resourceProvider, DeviceInfo3 deviceInfo, BookingLogoutHandler logoutHandler, FeatureToggles featureToggles, NetworkChecker networkChecker, AnnouncementStateMapper announcementStateMapper) {
        super(authRepository, driverProfilePrefs, fcmTokenManager, loginSession, localizedStrings, smsRetrieverHelper, analyticsTracker, remoteConfig, crashReporter, resourceProvider, deviceInfo, logoutHandler, featureToggles, networkChecker, announcementStateMapper);
    }

    /**
     * Shows the loader, then sends the number and the session's OTP-verified flag. Each callback
     * hides the loader first, then shows the OTP dialog, shows the error text, or falls back to
     * requestDriverRegistration on an empty result.
     */
    @Override
    public void requestSignIn(final PhoneNumber phone) {
        getView().showLoading14();
        addSubscription(authRepository.loginWithDefaultVehicle(phone, loginSession.isOtpVerified(), new AuthRepository.AuthCallback<OtpSignInToken>() {
            @Override
            public void onSuccess(OtpSignInToken response) {
                getView().hideLoading11();
                getView().showDialog(phone.phone, response);
            }

            @Override
            public void onError(String response) {
                getView().hideLoading11();
                getView().onDriverStatus(response);
            }

            // On the fallback, trimmedPhoneNumber fills the second argument of
            // requestDriverRegistration, as in the other presenters.
            @Override
            public void onEmpty() {
                getView().hideLoading11();
                requestDriverRegistration(phone.countryCode, phone.trimmedPhoneNumber, phone.phone);
            }
        }));
    }
}
