/*
 * Runs the OTP sign-in screen. Entry starts at verifyOtp, which goes to loginOrRetry and then
 * performLogin; performLogin sends the code either through authUsecase.submitOtp or through
 * otpUsecase.refreshSession. A successful result ends in login(), which fetches the driver
 * profile, publishes sign-in data and hands off to session checks. Resends go through retryOtp,
 * which requests a fresh token and restarts the countdown; when the countdown ends, the screen
 * switches according to the label's mode. The shared fields otpToken, otpMode and retryCount carry
 * state between these paths, so a token or mode from one refresh shapes the next request.
 */
package dark;

import android.annotation.SuppressLint;
import android.text.InputFilter;

import com.obvaria.driver.network.NetworkError;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import rx.Subscription;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.uber.autodispose.AutoDispose;

public class SignInOtpValidationPresenter extends BaseSignInPresenter<SignInOtpValidationView> {

    /**
     * Boxed so isTooManyAttempts can compare it with equals; a 403 from challenge validation is
     * handled the same way as too many requests.
     */
    public static final Integer FORBIDDEN_STATUS = 403;

    private final VehicleIconBinder loginListener;
    private AuthRepository authUsecase;
    private LoginSession otpUsecase;
    private LocalizedStrings environmentManager;
    /**
     * The single active countdown. startCountdown replaces it, and it disposes itself once the
     * duration is reached.
     */
    private Disposable timerSubscription;
    private Observable<Long> timerObservable;
    /**
     * Label name from the last countdown. It stays null until startCountdown runs, so retryOtp
     * takes the request branch before any countdown has started.
     */
    private String otpMode;
    /**
     * Only ever incremented. Each retry event reports the running total for this presenter's
     * lifetime.
     */
    private int retryCount = 0;
    /**
     * Token from the last successful refresh. When it is non-null, it overrides the login token in
     * both performLogin and requestLoginToken.
     */
    private String otpToken = null;
    private RetryingRequester loginUsecase;
    private UrlConfig deviceInfoUsecase;
    private AnalyticsUserPropertiesReporter analytics12;
    private BookingLogoutHandler sessionManager;
    private CountryCodeProvider countryProvider;

    /**
     * Most dependencies go to the base presenter. deviceInfoUsecase is passed to the base and is
     * also kept here for getDeviceIdentifier.
     */
    public SignInOtpValidationPresenter(AuthRepository authUsecase, DriverSessionRepository bookingUsecase,
        Observable<Long> timerObservable,
        BookingRepository4 repository, AgreementService driverService,
        FirebaseConfigService firebaseConfigService,
        PhoneUpdateChecker phoneUpdateChecker, DriverProfilePrefs driverProfile,
        AnalyticsEvents analyticsWrapper, DeviceInfo3 deviceInfo, EventBus eventBus,
        ConfigLoader configLoader, LegacyTokenStore tokenStore, FcmTokenStore fcmTokenStore,
        AuthFlowStore remoteConfig, RetryingRequester loginUsecase, LoginSession otpUsecase,
        LocalizedStrings environmentManager, GoIdPreferences goIdEnabledStatus,
        BookingLogoutHandler sessionManager,
        AnalyticsUserPropertiesReporter driverAnalytics, UrlConfig deviceInfoUsecase, CountryCodeProvider countryProvider,
        VehicleIconBinder loginListener) {
        super(repository, bookingUsecase, driverService, firebaseConfigService, phoneUpdateChecker,
            driverProfile, analyticsWrapper, deviceInfo, eventBus, configLoader, tokenStore,
            fcmTokenStore, goIdEnabledStatus,
            deviceInfoUsecase);
        this.authUsecase = authUsecase;
        this.timerObservable = timerObservable;
        this.loginUsecase = loginUsecase;
        this.otpUsecase = otpUsecase;
        this.environmentManager = environmentManager;
        this.sessionManager = sessionManager;
        this.analytics12 = driverAnalytics;
        this.deviceInfoUsecase = deviceInfoUsecase;
        this.countryProvider = countryProvider;
        this.loginListener=loginListener;
    }

    @Override
    public void login(final String phoneNumber) {
        // Fetches the driver profile for the given string. On success it clears the view,
        // publishes sign-in data, passes the driver id on to onSmsCodeReceived, runs the session
        // check and binds the vehicle icon. On error it posts an analytics event and shows a
        // dialog with the string and the message. setOtpToken and onOtpVerified also call this,
        // passing a token or "".
        getView().showLoading14();
        loginUsecase.fetch(phoneNumber, new ResultCallback3<DriverProfileEntity>() {
            @Override
            public void onSuccess(DriverProfileEntity driver) {
                getView().showEmptyState();
                getView().hideLoading11();
                publishSignInData(driver);
                onSmsCodeReceived(driver.getId());
                sessionManager.onSessionCheck();
                loginListener.bindVehicleIcon();
            }

            @Override
            public void onError(String message) {
                getView().hideLoading11();
                eventBus.post(new DefaultAnalyticsEvent());
                getView().showDialog(phoneNumber, message);
            }
        });
    }

    public void verifyOtp(OtpRequest request, String source) {
        // A null or empty OTP is dropped silently: no loading indicator, no analytics and no
        // request.
        String otp = request.getData().getOtp();
        if (isNotEmpty(otp)) {
            loginOrRetry(request, source);
        }
    }

    public void retryOtp(OtpSignInToken view) {
        // Putting the constant first in the comparison keeps a null otpMode from throwing. In
        // "none" mode only the call option is shown. Any other mode requests a new token, using
        // the listener's retry duration as the fallback token, and then posts a retry event that
        // carries the incremented count.
        if ("none".equals(otpMode)) {
            getView().showCallOption();
        } else {
            requestLoginToken(view.getRetryDuration());
            retryCount++;

            RetryEventData retryEventData = new RetryEventData(getDeviceIdentifier(), deviceInfo.isGpsEnabled(), retryCount, otpMode);
            eventBus.post(new RetryEventWrapper(retryEventData));
        }
    }

    private String getDeviceIdentifier() {
        String deviceIdentifier = deviceInfoUsecase.getBaseUrl();
        // The configured base URL serves as the identifier in analytics events; a null URL becomes
        // "N/A".
        return deviceIdentifier == null? "N/A": deviceIdentifier;
    }

    public void navigateAfterSignIn() {
        getView().clearOtpInput();
    }

    @Override
    protected void navigateToHome() {
        // Records the driver type before the base class navigates.
        analytics12.setDriverType(tokenStore.getDriverType());
        super.navigateToHome();
    }

    void onSmsCodeReceived(String otp) {
        verifyDriverAndProceed(otp);
    }

    public void startCountdown(final TaggedValue otpLabel) {
        // The label's priority is the countdown length in seconds, which is how formatTime reads
        // it, and its name becomes the mode. For example, priority 90 shows "01:30" right away.
        final int duration = otpLabel.getPriority();
        otpMode = otpLabel.getName();

        getView().showMessage(formatTime(duration));

        // A new countdown replaces the one running, so one timer ends the countdown in its mode.
        if (timerSubscription != null) {
            timerSubscription.dispose();
        }
        // The timer is subscribed on the io scheduler and observed on the main thread. If the
        // timer emits 0, 1, 2 and so on, a duration of 30 shows 00:30 down to 00:01, and the value
        // 30 triggers loading, the mode switch and disposal.
        timerSubscription = timerObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Long>() {

                    @Override public void onComplete() {

                    }

                    // Timer errors are ignored, so the countdown simply stops updating and the
                    // view does not change.
                    @Override public void onError(Throwable e) {

                    }

                    @Override public void onNext(Long aLong) {
                        if (aLong < duration) {
                            long otpTimer = duration - aLong;
                            getView().showTitle(formatTime(otpTimer));
                        } else {
                            getView().showLoading15();
                            navigateToOtpMode(otpLabel.getName());
                            timerSubscription.dispose();
                        }
                    }
                });
        // Registering the subscription with the base class lets it be cleared along with the
        // presenter's other subscriptions.
        addSubscription(timerSubscription);
    }

    String formatTime(long time) {
        // Minutes come from integer division and seconds from the remainder, so 125 becomes
        // "02:05" and 6000 becomes "100:00". Locale.ENGLISH keeps the digits ASCII whatever the
        // device locale.
        long minutes = time / 60;
        long seconds = time % 60;
        return String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds);
    }

    void navigateToOtpMode(String otpMode) {
        // "call" hides the resend button, "sms" dismisses the screen, and any other mode,
        // including "none", shows the resend option.
        switch (otpMode) {
            case "call":
                getView().hideResendButton();
                break;
            case "sms":
                getView().dismiss();
                break;
            default:
                getView().showResendOption();
                break;
        }
    }

    private void loginOrRetry(OtpRequest request, String source) {
        // If the view reports an existing session, the presenter posts an event and shows a
        // warning instead of submitting. Otherwise it logs the OTP-sent analytics and logs in
        // without service tracking.
        if (isSessionAlreadyExists()) {
            eventBus.post(new MapFactory());
            getView().showWarning(source);
        } else {
            trackOtpSent(request, source);
            performLogin(request, source, false);
        }
    }

    @SuppressWarnings("WeakerAccess")
    public boolean isSessionAlreadyExists() {
        // Compares the view's OTP source with a fixed code. A null source throws, because equals
        // is called on it.
        return getView().getOtpSource().equals("auth:driver:session_already_exists");
    }

    public void performLogin(OtpRequest request, String source, boolean trackService) {

        if (otpToken != null) {
            request.setLoginToken(otpToken);
        }
        getView().showLoading14();
        getView().hideKeyboard();
        getView().showSmsOption();

        // Routing: an expired OTP goes to submitOtp. A non-expired OTP goes to loginWithOtp only
        // when resend is allowed or the user is authenticated; every other case goes to submitOtp.
        if (otpUsecase.isOtpExpired()) {
            submitOtp(request, source, trackService);
        } else if (isLoginEnabled()) {
            loginWithOtp(request, source);
        } else {
            submitOtp(request, source, trackService);
        }
    }

    public boolean isLoginEnabled() {
        return (otpUsecase.isResendAllowed()) || otpUsecase.isAuthenticated();
    }

    public boolean isNotEmpty(String otp) {
        return otp != null && !otp.isEmpty();
    }

    public InputFilter getInputFilter() {
        // Compares the country code with the enum constant's name. Singapore accepts alphanumeric
        // input; every other country gets digits only.
        if (countryProvider.getCountryCode().equals(CountryRegion.SINGAPORE.name())) {
            return new AlphanumericInputFilter();
        } else {
            return new DigitsOnlyInputFilter();
        }
    }

    private void loginWithOtp(final OtpRequest request, String source) {
        // Validates the login token and code against two localized labels. AutoDispose binds the
        // subscription to the view's OTP lifecycle scope, so callbacks stop once that scope ends.
        // Success goes to handleVerifyResponse.
        otpUsecase.refreshSession(environmentManager.getLabel02(),
                environmentManager.getLabel03(),
                new ValidateOtpData(request.getData().getLoginToken(), request.getData().getOtp(), null))
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(AutoDispose.<ValidateOtpInfo>autoDisposable(getView().otpEvents()))
                .subscribe(new Consumer<ValidateOtpInfo>() {
                    @Override
                    public void accept(ValidateOtpInfo response) throws Exception {
                        getView().hideLoading11();
                        handleVerifyResponse(response);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        NetworkError networkError = new NetworkError(throwable);
                        ErrorResponse4 errorResponse = networkError.getErrorResponse();

                        // A too-many-requests failure goes through showLoginError, which shows a
                        // hint and posts a sign-in event. Any other failure only shows the error
                        // message.
                        if (networkError.isTooManyRequests()) {
                            getView().hideLoading11();
                            showLoginError(errorResponse.getErrorMessage());

                        } else {
                            getView().hideLoading11();
                            getView().showError(errorResponse.getErrorMessage());

                        }
                    }
                });
    }

    private void submitOtp(final OtpRequest request, String source, final boolean trackService) {

        OtpSignInView callback = createOtpCallback(request, source, trackService);
        // The current verified flag from otpUsecase travels with the request, and the returned
        // subscription is tracked by the base class.
        Subscription subscription = authUsecase.submitOtp(request, otpUsecase.isOtpVerified(), callback);
        addSubscription(subscription);
    }

    private OtpSignInView createOtpCallback(final OtpRequest request, String source, final boolean trackService) {
        // A result string becomes the argument to login() through setOtpToken. The service-type
        // event is posted only when trackService is set, and loginOrRetry passes false.
        return new OtpSignInView<String>() {
            @Override
            public void showResult(String data) {
                getView().hideLoading11();
                setOtpToken(data);
                if(trackService) {
                    eventBus.post(new ServiceTypeEvent(AnalyticsSource.AUTH));
                }
            }

            @Override
            public void showError(String errorMessage) {
                getView().hideLoading11();
                getView().hideKeyboard2();
                getView().showError(errorMessage);
            }

            @Override
            public void showMessage(String errorMessage) {
                getView().hideLoading11();
                getView().hideKeyboard2();
                // The message path uses showLoginError rather than showError, so it also posts the
                // sign-in analytics event.
                showLoginError(errorMessage);
            }
        };
    }

    /**
     * Sign in the driver using otpToken
     */
    private void setOtpToken(String data) {
        login(data);
    }

    private void trackOtpSent(OtpRequest request, String source) {

        // The event carries the entered OTP, the device identifier, the GPS state, the fixed label
        // "Otp Login" and the caller's source.
        OtpAnalyticsData otpAnalytics = new OtpAnalyticsData(getDeviceIdentifier(),
                request.getData().getOtp(), deviceInfo.isGpsEnabled(), "Otp Login", source);
        eventBus.post(new OtpAnalyticsEvent(otpAnalytics));
    }

    private void requestLoginToken(String loginToken) {
        getView().showLoading14();
        OtpTokenRequest request = null;

        // The stored token takes priority over the argument, so after the first refresh the
        // argument is ignored.
        if (otpToken != null) {
            request = new OtpTokenRequest(otpToken);
        } else {
            request = new OtpTokenRequest(loginToken);
        }

        ResultCallback3<TaggedValue> callback = new ResultCallback3<TaggedValue>() {
            @SuppressLint("RestrictedApi")
            @Override public void onSuccess(TaggedValue otpLabel) {
                getView().hideLoading11();
                // The label's tag is stored as the token for later requests, and then the
                // countdown restarts with this label's duration and mode.
                setPresetOtpToken(otpLabel.getTag());
                startCountdown(otpLabel);
            }

            @Override public void onError(String message) {
                getView().hideLoading11();
                getView().showSubtitle(message);
            }
        };

        Subscription subscription = authUsecase.refreshToken(request, callback);
        addSubscription(subscription);
    }


    private void showLoginError(String errorMessage) {
        getView().showOtpHint(errorMessage);
        // Besides the hint, it posts a sign-in request that uses the default label.
        SignInRequest signInRequest = new SignInRequest(getDeviceIdentifier(), deviceInfo.isGpsEnabled(),
                TaggedValue.defaultLabel);
        eventBus.post(new SignInParamsHolder(signInRequest));
    }

    public void setPresetOtpToken(String otpToken) {
        this.otpToken = otpToken;
    }

    private void handleVerifyResponse(ValidateOtpInfo response) {
        // With no challenge required, it signs in with "". With a challenge, the view receives the
        // response so it can present the challenge.
        if (!response.isChallengeRequired()) {
            setOtpToken("");
        } else {
            getView().showDeviceResult(response);
        }
    }

    public void requestOtpAgain(String verificationCode, ValidateOtpInfo validateOtpData) {
        eventBus.post(new SourceInfo(AnalyticsSource.GO_ID));

        // Only the first challenge's name is used, and get(0) throws on an empty challenge list.
        // The entered code is paired with that name in a one-element list sent with the challenge
        // token.
        String challengeName = validateOtpData.getChallengeDetails().getChallenges().get(0).getName();
        ChallengeData challengeData = new ChallengeData(challengeName, verificationCode);
        List<ChallengeData> challengeDatas = new ArrayList<>();
        challengeDatas.add(challengeData);

        getView().showLoading14();

        otpUsecase.validateChallenge(environmentManager.getLabel02(),
                environmentManager.getLabel03(),
                new ChallengeValidationData(validateOtpData.getChallengeDetails().getChallengeToken(), challengeDatas))
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(AutoDispose.<ValidateOtpInfo>autoDisposable(getView().otpEvents()))
                .subscribe(new Consumer<ValidateOtpInfo>() {
                    @Override
                    public void accept(ValidateOtpInfo response) throws Exception {
                        getView().hideLoading11();
                        // The response body is not read; any success signs in through
                        // onOtpVerified.
                        onOtpVerified();

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        NetworkError networkError = new NetworkError(throwable);
                        ErrorResponse4 errorResponse = networkError.getErrorResponse();

                        getView().hideLoading11();
                        // Too many requests or a 403 hides the keyboard and shows a network error.
                        // Any other failure shows the message through showOtpSent.
                        if (networkError.isTooManyRequests() || isTooManyAttempts(networkError.getHttpStatusCode())) {
                            getView().hideKeyboard();
                            getView().showNetworkError(errorResponse.getErrorMessage());

                        } else {

                            getView().showOtpSent(errorResponse.getErrorMessage());

                        }
                    }
                });

    }


    private boolean isTooManyAttempts(Integer httpStatusCode) {
        return httpStatusCode.equals(FORBIDDEN_STATUS);
    }

    private void onOtpVerified() {
        // Posts the service-type event before signing in with "".
        eventBus.post(new ServiceTypeEvent(AnalyticsSource.GO_ID));
        login("");
    }

    public void onDismissed() {
        // Showing a network error with a null message follows the dismissal analytics event.
        eventBus.post(new ConsentEvent("Dismissed", AnalyticsSource.GO_ID));
        getView().hideKeyboard();
        getView().showNetworkError(null);
    }


    public void onAccepted(ValidateOtpInfo validateOtpInfo) {
        // The consent event is posted first, then the info goes to the view.
        eventBus.post(new ConsentEvent("Accepted", AnalyticsSource.GO_ID));
        getView().showOtpResult(validateOtpInfo);
    }
}
