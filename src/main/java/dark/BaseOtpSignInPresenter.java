/*
 * Drives the phone-number OTP sign-in screen. A submitted number is normalized and an FCM token is
 * fetched with retries. On success the token is stored and synced, and the flow branches either to
 * an OTP request through the login session, when that session is already authenticated, or to the
 * subclass's requestSignIn. Loaders, dialogs and messages all go through the OtpSignInScreenView
 * from getView(), and both reactive chains are bound to that view's state through AutoDispose. FCM
 * token outcomes and registration clicks are reported as analytics events built from device and
 * network details, and OTP request error codes choose between a migration announcement, a sign-in
 * fallback and a plain status message.
 */
package dark;

import com.obvaria.driver.network.NetworkError;
import com.obvaria.driver.otplogin.OtpSignInActivity;

import java.util.HashMap;
import java.util.Map;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import com.uber.autodispose.AutoDispose;

/**
 * Subclasses must supply requestSignIn, which picks the login endpoint, and may override
 * onSignInCancelled; the FCM, registration, error and analytics steps are shared here.
 */
public abstract class BaseOtpSignInPresenter extends BasePresenter6<OtpSignInScreenView> {
    /**
     * Prefix of the registration click event; trackRegistrationClick appends "Button Clicked" to
     * it.
     */
    private static final String DRIVER_REGISTRATION_CLICK = "Driver Registration";

    /**
     * Event names pushed by trackFcmTokenFailure and trackFcmTokenSuccess respectively.
     */
    private static final String LABEL_FCM_TOKEN_FAILURE = "Fcm Token Generation Failure";
    private static final String LABEL_FCM_TOKEN_SUCCESSFUL = "Fcm Token Generation Successful";

    /**
     * Parameter keys for the analytics maps; the success, failure and click events each use a
     * different subset of them.
     */
    private static final String PARAM_ANDROID_VERSION = "androidVersion";
    private static final String PARAM_APP_VERSION = "appVersion";
    private static final String PARAM_CARRIER_NAME = "carrierName";
    private static final String PARAM_CONNECTED_TO_MOBILE_DATA = "isConnectedToMobileData";
    private static final String PARAM_CONNECTED_TO_WIFI = "isConnectedToWifi";
    private static final String PARAM_DEVICE_MANUFACTURER = "deviceManufacturer";
    private static final String PARAM_DEVICE_MODEL = "deviceModel";
    private static final String PARAM_FCM_TOKEN = "fcmToken";
    private static final String PARAM_FCM_TOKEN_RECEPTION_TIME = "generationTimeInMillis";
    private static final String PARAM_IS_NETWORK_AVAILABLE = "isNetworkAvailable";
    private static final String PARAM_IS_ON_FAST_NETWORK = "isOnFastNetwork";
    private static final String PARAM_MESSAGE = "message";
    private static final String PARAM_NETWORK_TYPE = "networkType";
    private static final String PARAM_PHONE = "phoneNumber";
    private static final String PARAM_PLAY_SERVICES_CODE = "playServicesCode";
    private static final String PARAM_PLAY_SERVICES_CONNECTION_STATUS = "playServicesConnectionResult";
    private static final String PARAM_PLAY_SERVICES_NAME = "playServicesName";

    /**
     * Protected so that subclasses can call their login endpoint from requestSignIn.
     */
    protected AuthRepository authRepository;
    private DriverProfilePrefs driverProfilePrefs;
    private FcmTokenManager fcmTokenManager;
    /**
     * Shared session state: its authentication flag picks the branch in registerDriver, its
     * challenge flag gates the SMS retriever, and subclasses read isOtpVerified from it.
     */
    protected LoginSession loginSession;
    private LocalizedStrings localizedStrings;
    private SmsRetrieverHelper smsRetrieverHelper;
    private CompositeAnalyticsTracker analyticsTracker;
    /**
     * Only read here for the FCM retry count in requestFcmToken.
     */
    private ConversationViewModel remoteConfig;
    private CrashReporter crashReporter;
    private AppResourceProvider resourceProvider;
    private DeviceInfo3 deviceInfo;
    private BookingLogoutHandler logoutHandler;
    protected FeatureToggles featureToggles;
    private NetworkChecker networkChecker;
    /**
     * Consulted when an account is reported as migrated, both in handleMigratedAccount and in one
     * subclass's error callback.
     */
    protected AnnouncementStateMapper announcementStateMapper;

    /**
     * Sends the sign-in request for the number. It runs when the session is not yet authenticated,
     * and also as the fallback when the OTP request fails with an invalid user type.
     */
    public abstract void requestSignIn(PhoneNumber phoneNumber);

    public BaseOtpSignInPresenter(AuthRepository authRepository, DriverProfilePrefs driverProfilePrefs, FcmTokenManager fcmTokenManager, LoginSession loginSession, LocalizedStrings localizedStrings, SmsRetrieverHelper smsRetrieverHelper, CompositeAnalyticsTracker analyticsTracker, ConversationViewModel remoteConfig, CrashReporter crashReporter, AppResourceProvider resourceProvider, DeviceInfo3 deviceInfo, BookingLogoutHandler logoutHandler, FeatureToggles featureToggles, NetworkChecker networkChecker, AnnouncementStateMapper announcementStateMapper) {
        this.authRepository = authRepository;
        this.driverProfilePrefs = driverProfilePrefs;
        this.fcmTokenManager = fcmTokenManager;
        this.loginSession = loginSession;
        this.localizedStrings = localizedStrings;
        this.smsRetrieverHelper = smsRetrieverHelper;
        this.analyticsTracker = analyticsTracker;
        this.remoteConfig = remoteConfig;
        this.crashReporter = crashReporter;
        this.resourceProvider = resourceProvider;
        this.deviceInfo = deviceInfo;
        this.logoutHandler = logoutHandler;
        this.featureToggles = featureToggles;
        this.networkChecker = networkChecker;
        this.announcementStateMapper = announcementStateMapper;
    }

    public void attachView() {
        getView();
    }

    /**
     * Example: " 0812" trims to "0812" and loses its leading zero to become "812"; with country
     * code "+62" the raw number is "+62812". Only one leading zero is stripped.
     */
    public void submitPhoneNumber(String countryCode, String phoneNumber) {
        String nationalNumber = normalizePhoneNumber(phoneNumber);
        requestFcmToken(nationalNumber, countryCode,String.format("%s%s", countryCode, nationalNumber));
    }

    public void onRetryFailed()
    {
        getView().dismiss();
    }

    /**
     * The click is logged before the progress is shown; the subclasses' onSignInCancelled can hide
     * that same progress.
     */
    public void onDriverRegistrationStarted() {
        trackRegistrationClick();
        getView().showProgress();
    }

    public void onSignInCancelled() {
        getView().navigateBack();
    }

    /**
     * Requests an OTP through the login session, using two localized labels as merchant
     * credentials. The start, success and failure consumers each receive this presenter, plus the
     * number fields they need to hand back.
     */
    void requestDriverRegistration(String countryCode, String threeCharCountryCode, String phone) {
        String merchantId = localizedStrings.getLabel02();
        String merchantSecret = localizedStrings.getLabel03();
        // Results are observed on the Android main thread because every handler updates the view.
        loginSession.requestOtp(merchantId, merchantSecret, threeCharCountryCode, countryCode)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new OnRegistrationStartConsumer(this))
                .as(AutoDispose.autoDisposable(getView().observeState()))
                .subscribe(new RegistrationSuccessConsumer(this, phone), new RegistrationFailureConsumer(this, countryCode, threeCharCountryCode, phone));
    }

    /**
     * The Disposable is ignored. This only shows the shared loader that hideLoading11 later
     * clears.
     */
    void showRequestLoading(Disposable disposable) {
        getView().showLoading14();
    }

    /**
     * Converts the OTP response into the dialog's token. The expiry is boxed to Long and then
     * narrowed to int in buildOtpToken, and the next state is folded into a TaggedValue.
     */
    void showOtpDialog(String phone, LoginOtpData response) {
        getView().hideLoading11();
        getView().showDialog(phone, buildOtpToken(response.getMessage(), response.getOtpToken(), Long.valueOf(response.getOtpExpiresIn()), response.getNextState()));
    }

    /**
     * The error code extracted by NetworkError chooses the path: a migrated account may see an
     * announcement, an invalid user type retries through requestSignIn, and any other code shows
     * the server's message.
     */
    final void handleRegistrationError(String countryCode, String threeCharCountryCode, String phone, Throwable error) throws Exception {
        getView().hideLoading11();
        ErrorResponse4 errorResponse = new NetworkError(error).getErrorResponse();
        if (errorResponse.getErrorCode().equals("goid:error:unauthorized:migrated_to_unified_app")) {
            handleMigratedAccount(errorResponse.getErrorMessage());
        } else if (errorResponse.getErrorCode().equals("goid:error:validation:invalid_user_type")) {
            // requestSignIn runs before reset, so a subclass that reads
            // loginSession.isOtpVerified() while building its request sees the value from before
            // the reset.
            requestSignIn(new PhoneNumber(countryCode, threeCharCountryCode, phone));
            loginSession.reset();
        } else {
            getView().onDriverStatus(errorResponse.getErrorMessage());
        }
    }

    /**
     * The announcement is shown only when the mapper returns the Show state; any other state falls
     * back to the error message.
     */
    private void handleMigratedAccount(String errorMessage) {
        MigrationAnnouncementState announcementState = announcementStateMapper.getAnnouncementState();
        if (announcementState instanceof MigrationAnnouncementState.Show) {
            Announcement announcement = ((MigrationAnnouncementState.Show)announcementState).getAnnouncement();
            getView().showFragment(announcement);
        } else {
            getView().onDriverStatus(errorMessage);
        }
    }

    /**
     * After an error, generateToken is resubscribed up to the remote-config count, with 3 as the
     * supplied default, before the failure reaches the error consumer.
     */
    private void requestFcmToken(String phone, String countryCode, String rawPhoneNumber) {
        fcmTokenManager.generateToken()
                .retry(remoteConfig.getInt("fcm_token_retry_count", 3))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new OnFcmRequestStartConsumer(this))
                .doOnEvent(new FcmTokenErrorConsumer(this))
                .as(AutoDispose.autoDisposable(getView().observeState()))
                .subscribe(new OtpSuccessConsumer(this, countryCode, phone, rawPhoneNumber), new OtpErrorConsumer(this, rawPhoneNumber));
    }

    void showFcmLoading(Disposable disposable) {
        getView().showLoading14();
    }

    /**
     * Both arguments are ignored; this only clears the loader that showFcmLoading showed.
     */
    void onFcmTokenError(FcmToken fcmToken, Throwable throwable) {
        getView().hideLoading11();
    }

    /**
     * The token is written to profile prefs before registerDriver starts the next request.
     * Analytics are logged after that, and only then does the token manager store and sync the
     * token.
     */
    void onFcmTokenReceived(String countryCode, String threeCharCountryCode, String phone, FcmToken fcmToken) throws Exception {
        driverProfilePrefs.saveFcmToken(fcmToken.getToken());
        registerDriver(countryCode, threeCharCountryCode, phone);
        trackFcmTokenSuccess(phone, fcmToken);
        fcmTokenManager.saveToken(fcmToken.getToken());
        fcmTokenManager.syncFcmToken();
    }

    /**
     * The user sees the message before analytics and the crash reporter record the failure.
     */
    void onFcmTokenFailure(String phone, Throwable error) throws Exception {
        showNetworkError(error);
        trackFcmTokenFailure(phone, error);
    }

    private void showNetworkError(Throwable error) {
        // A null error or null message falls through to the generic network message; only an exact
        // "SERVICE_NOT_AVAILABLE" message gets the no-service text.
        if (error != null && "SERVICE_NOT_AVAILABLE".equals(error.getMessage())) {
            getView().onDriverStatus(resourceProvider.getString(R.string.no_service_network_error_message));
        } else {
            getView().onDriverStatus(resourceProvider.getString(R.string.network_error_message));
        }
    }

    /**
     * Values go into the map with their own boxed types, except the generation time, which is sent
     * as a string.
     */
    private void trackFcmTokenSuccess(String phone, FcmToken fcmToken) {
        Map<String, Object> params = new HashMap<>();
        params.put(PARAM_PHONE, phone);
        params.put(PARAM_FCM_TOKEN_RECEPTION_TIME, String.valueOf(fcmToken.getGenerationTimeInMillis()));
        params.put(PARAM_FCM_TOKEN, fcmToken.getToken());
        params.put(PARAM_DEVICE_MODEL, deviceInfo.getModel());
        params.put(PARAM_DEVICE_MANUFACTURER, deviceInfo.getManufacturer());
        params.put(PARAM_APP_VERSION, deviceInfo.getAppVersionName());
        params.put(PARAM_ANDROID_VERSION, deviceInfo.getSdkInt());
        params.put(PARAM_IS_NETWORK_AVAILABLE, networkChecker.isConnected());
        params.put(PARAM_CONNECTED_TO_WIFI, networkChecker.isWifiConnected());
        params.put(PARAM_CONNECTED_TO_MOBILE_DATA, networkChecker.isMobileConnected());
        params.put(PARAM_IS_ON_FAST_NETWORK, networkChecker.isConnectedFast());
        params.put(PARAM_NETWORK_TYPE, networkChecker.getConnectionName());
        params.put(PARAM_CARRIER_NAME, networkChecker.getCarrierName());
        params.put(PARAM_PLAY_SERVICES_NAME, deviceInfo.getGmsVersionName());
        params.put(PARAM_PLAY_SERVICES_CODE, deviceInfo.getGmsVersionCode());
        params.put(PARAM_PLAY_SERVICES_CONNECTION_STATUS, deviceInfo.getDeviceIdentifier());

        analyticsTracker.pushEvent(new AnalyticsEvent(LABEL_FCM_TOKEN_SUCCESSFUL, params));
    }

    /**
     * Carries the same device and network fields as the success event, with the error message in
     * place of the token fields. The throwable is also passed to the crash reporter.
     */
    private void trackFcmTokenFailure(String phone, Throwable error) {
        Map<String, Object> params = new HashMap<>();
        params.put(PARAM_PHONE, phone);
        params.put(PARAM_MESSAGE, error.getMessage());
        params.put(PARAM_DEVICE_MODEL, deviceInfo.getModel());
        params.put(PARAM_DEVICE_MANUFACTURER, deviceInfo.getManufacturer());
        params.put(PARAM_APP_VERSION, deviceInfo.getAppVersionName());
        params.put(PARAM_ANDROID_VERSION, deviceInfo.getSdkInt());
        params.put(PARAM_IS_NETWORK_AVAILABLE, networkChecker.isConnected());
        params.put(PARAM_CONNECTED_TO_WIFI, networkChecker.isWifiConnected());
        params.put(PARAM_CONNECTED_TO_MOBILE_DATA, networkChecker.isMobileConnected());
        params.put(PARAM_IS_ON_FAST_NETWORK, networkChecker.isConnectedFast());
        params.put(PARAM_NETWORK_TYPE, networkChecker.getConnectionName());
        params.put(PARAM_CARRIER_NAME, networkChecker.getCarrierName());
        params.put(PARAM_PLAY_SERVICES_NAME, deviceInfo.getGmsVersionName());
        params.put(PARAM_PLAY_SERVICES_CODE, deviceInfo.getGmsVersionCode());
        params.put(PARAM_PLAY_SERVICES_CONNECTION_STATUS, deviceInfo.getDeviceIdentifier());

        analyticsTracker.pushEvent(new AnalyticsEvent(LABEL_FCM_TOKEN_FAILURE, params));
        crashReporter.logException(error);
    }

    /**
     * The event name becomes "Driver Registration Button Clicked". Only the device model,
     * manufacturer and network fields are attached, with no phone or version data.
     */
    private void trackRegistrationClick() {
        String event = String.format("%s %s", DRIVER_REGISTRATION_CLICK, "Button Clicked");
        Map<String, Object> params = new HashMap<>();
        params.put(PARAM_DEVICE_MODEL, deviceInfo.getModel());
        params.put(PARAM_DEVICE_MANUFACTURER, deviceInfo.getManufacturer());
        params.put(PARAM_IS_NETWORK_AVAILABLE, networkChecker.isConnected());
        params.put(PARAM_CONNECTED_TO_WIFI, networkChecker.isWifiConnected());
        params.put(PARAM_CONNECTED_TO_MOBILE_DATA, networkChecker.isMobileConnected());
        params.put(PARAM_IS_ON_FAST_NETWORK, networkChecker.isConnectedFast());
        params.put(PARAM_NETWORK_TYPE, networkChecker.getConnectionName());

        analyticsTracker.pushEvent(new AnalyticsEvent(event, params));
    }

    /**
     * Trims surrounding whitespace, then drops a single leading "0". An all-whitespace input
     * yields an empty string, and a null input throws NullPointerException.
     */
    private String normalizePhoneNumber(String phone) {
        String phone2 = phone.trim();
        return phone2.startsWith("0") ? phone2.substring(1) : phone2;
    }

    /**
     * An authenticated session goes straight to the OTP request; otherwise the subclass's sign-in
     * runs. The SMS retriever check follows either branch.
     */
    private void registerDriver(String countryCode, String threeCharCountryCode, String phone) {
        if (this.loginSession.isAuthenticated()) {
            requestDriverRegistration(countryCode, threeCharCountryCode, phone);
        } else {
            requestSignIn(new PhoneNumber(countryCode, threeCharCountryCode, phone));
        }
        startSmsRetrieverIfRequired();
    }

    private OtpSignInToken buildOtpToken(String message, String token, Long expiresIn, LoginOtpNextState nextState) {
        // intValue keeps only the low 32 bits of the expiry value.
        return new OtpSignInToken(message, buildTag(token, nextState), Integer.valueOf(expiresIn.intValue()));
    }

    /**
     * When a challenge is required, the view must be an OtpSignInActivity, or the cast throws
     * ClassCastException.
     */
    private void startSmsRetrieverIfRequired() {
        if (loginSession.isChallengeRequired()) {
            smsRetrieverHelper.startSmsRetriever2((OtpSignInActivity) getView());
        }
    }

    /**
     * The timer seconds are cast to int. The tag carries the next state's name, that timer and the
     * OTP token.
     */
    private TaggedValue buildTag(String token, LoginOtpNextState nextState) {
        return new TaggedValue(nextState.getState(), (int) nextState.getTimerInSeconds(), token);
    }

}
