/*
 * Runs sign-in and logout for an OTP screen. Each action shows loading, then takes one of two
 * paths chosen by loginSession.isResendAllowed(): an RxJava stream tied to the view's otpEvents
 * through AutoDispose, or an authRepository call with a callback. A successful sign-in clears the
 * soft-signed-out flag and refreshes the profile, and the refresh's completion hides loading and
 * posts a "Soft SignIn" event on the EventBus. A successful logout posts a "Hard Logout" event
 * built from the stored profile, device state and last location. Sign-in and logout failures hide
 * loading, then show the error message or call onCallTapped.
 */
package dark;

import com.obvaria.driver.network.NetworkError;

import java.net.HttpURLConnection;
import com.uber.autodispose.AutoDispose;
import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.EventBus;

public class SignInPresenter extends BasePresenter6<OtpViewListener> {
    private LegacyTokenStore tokenStore;
    private FirebaseConfigService featureToggles;
    private DriverAnalyticsTracker analytics;
    private AuthRepository authRepository;
    private LoginSession loginSession;
    private DriverSessionRepository profileRepository;
    private LastKnownLocationStore locationStore;
    private EventBus eventBus;
    private DriverProfilePrefs preferences;
    private DeviceInfo3 deviceInfo;
    private UrlConfig deviceIdentity;

    public SignInPresenter(AuthRepository authRepository, LastKnownLocationStore locationStore, DriverProfilePrefs preferences, DeviceInfo3 deviceInfo, EventBus eventBus, FirebaseConfigService featureToggles, DriverSessionRepository profileRepository, DriverAnalyticsTracker analytics, LoginSession loginSession, UrlConfig deviceIdentity, LegacyTokenStore tokenStore) {
        this.authRepository = authRepository;
        this.locationStore = locationStore;
        this.preferences = preferences;
        this.deviceInfo = deviceInfo;
        this.eventBus = eventBus;
        this.featureToggles = featureToggles;
        this.profileRepository = profileRepository;
        this.analytics = analytics;
        this.loginSession = loginSession;
        this.deviceIdentity = deviceIdentity;
        this.tokenStore = tokenStore;
    }

    /**
     * Loading is shown first. On the error paths it is hidden in the error handlers. On success it
     * is hidden after the profile refresh, whether that refresh succeeds or fails.
     */
    public void signIn(final TokenRequest request) {
        // Used only on the authRepository path. onRejected, like a 4xx from refreshSession, hides
        // loading and calls onCallTapped, while onError shows the message.
        final UpdateCallback<Void> callback = new UpdateCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                trackSoftSignIn();
                // The soft-signed-out flag is cleared even if the profile refresh later fails.
                // That refresh reports failure to analytics and still moves the view on.
                tokenStore.setSoftSignedOut(false);
            }

            @Override
            public void onError(String error) {
                getView().hideLoading11();
                getView().onDriverStatus(error);
            }

            @Override
            public void onRejected() {
                getView().hideLoading11();
                getView().onCallTapped();
            }
        };

        getView().showLoading14();
        // When resend is allowed the OTP stream is used and request is never read; otherwise the
        // repository call gets request and the callback above.
        if (loginSession.isResendAllowed()) {
            refreshSession();
        } else {
            authRepository.updateStatus(request, callback);
        }
    }

    /**
     * Results are delivered on the main thread, and AutoDispose disposes the subscription when the
     * scope from getView().otpEvents() ends. getView() is read at once, so it must be non-null
     * when this is called.
     */
    public void refreshSession() {
        loginSession.sendOtp(true)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(getView().otpEvents()))
                .subscribe(new Consumer<ValidateOtpInfo>() {
                    @Override
                    public void accept(ValidateOtpInfo validateOtpInfo) throws Exception {
                        onRefreshSuccess(validateOtpInfo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onRefreshError(throwable);
                    }
                });
    }

    /**
     * Matches the callback's onSuccess: loading stays visible until the profile refresh started by
     * trackSoftSignIn finishes.
     */
    private void onRefreshSuccess(ValidateOtpInfo validateOtpInfo) throws Exception {
        trackSoftSignIn();
        tokenStore.setSoftSignedOut(false);
    }

    private void onRefreshError(Throwable throwable) throws Exception {
        NetworkError networkError = new NetworkError(throwable);
        ErrorResponse4 errorResponse = networkError.getErrorResponse();
        int code = networkError.getHttpStatusCode();
        // Only the HTTP status decides. For example, 503 shows the server message, 401 or 404
        // calls onCallTapped, and a code below 400, such as 302, also shows the message.
        if (code >= HttpURLConnection.HTTP_INTERNAL_ERROR) {
            getView().hideLoading11();
            getView().onDriverStatus(errorResponse.getErrorMessage());
        } else if (code >= HttpURLConnection.HTTP_BAD_REQUEST) {
            getView().hideLoading11();
            getView().onCallTapped();
        } else {
            getView().hideLoading11();
            getView().onDriverStatus(errorResponse.getErrorMessage());
        }
    }

    public void logOut() {
        getView().showLoading14();
        if (loginSession.isResendAllowed()) {
            logOutOnline();
        } else {
            authRepository.logout(createLogoutCallback());
        }
    }

    /**
     * getLoginState completes without a value, so the Action runs on completion; it is tied to
     * otpEvents in the same way as refreshSession.
     */
    private void logOutOnline() {
        loginSession.getLoginState().observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(getView().otpEvents()))
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        hardLogout(preferences.getProfile());
                        getView().hideLoading11();
                        getView().onCallTapped();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onLogoutError(throwable);
                    }
                });
    }

    /**
     * Unlike onRefreshError, this does not check the status code; every logout failure shows the
     * server message.
     */
    private void onLogoutError(Throwable throwable) throws Exception {
        NetworkError networkError = new NetworkError(throwable);
        ErrorResponse4 errorResponse = networkError.getErrorResponse();
        getView().hideLoading11();
        getView().onDriverStatus(errorResponse.getErrorMessage());
    }

    /**
     * Only forwards to the view's onSmsTapped; no loading state changes here.
     */
    public void stopLoading() {
        getView().onSmsTapped();
    }

    /**
     * Forwards to onSubmit; runs after the profile refresh on both success and failure.
     */
    private void startLoading() {
        getView().onSubmit();
    }

    /**
     * Reads location by calling locationStore.load() twice, once for latitude and once for
     * longitude, and tags the event "Hard Logout". The profile is read from preferences at call
     * time.
     */
    private void hardLogout(DriverProfileEntity profile) {
        DriverSessionInfo userInfo = new DriverSessionInfo(profile.getPhotograph(),
                deviceInfo.isGpsEnabled(), profile.getId(), profile.getName(),
                profile.getEmail(), profile.getPhone(), getPushToken(),
                locationStore.load().latitude, locationStore.load().longitude,
                deviceInfo.getNetworkType(), "Hard Logout");
        eventBus.post(new ContactInfoProvider(userInfo));
    }

    /**
     * Besides profile fields, the event carries the heat map toggle, the current isResendAllowed
     * value and the GMS version code and name, tagged "Soft SignIn".
     */
    private void softSignIn(DriverProfileEntity profile) {
        DriverSignInData signInData = new DriverSignInData(profile.getPhotograph(),
                deviceInfo.isGpsEnabled(), profile.getId(), profile.getName(), profile.getEmail(),
                profile.getPhone(), getPushToken(), featureToggles.isHeatMapEnabled(), "Soft SignIn",
                loginSession.isResendAllowed(), deviceInfo.getGmsVersionCode(), deviceInfo.getGmsVersionName());
        eventBus.post(new DriverSignInEvent(signInData));
    }

    /**
     * Returns the base URL from deviceIdentity, or "N/A" when it is null, so the event never gets
     * a null.
     */
    private String getPushToken() {
        String url = deviceIdentity.getBaseUrl();
        return url == null ? "N/A" : url;
    }

    private ResultCallback3<Void> createLogoutCallback() {
        return new ResultCallback3<Void>() {
            @Override
            public void onSuccess(Void result) {
                handleLogout(result);
            }

            @Override
            public void onError(String error) {
                getView().hideLoading11();
                getView().onDriverStatus(error);
            }
        };
    }

    /**
     * Same steps as the completion action in logOutOnline, so both logout paths end the same way.
     */
    private void handleLogout(Void result) {
        hardLogout(preferences.getProfile());
        getView().hideLoading11();
        getView().onCallTapped();
    }

    /**
     * Refreshes the profile and then runs onSoftSignInDone. The observer reports the outcome to
     * analytics under "SoftSignIn"; on failure it also hides loading and calls onSubmit.
     */
    private void trackSoftSignIn() {
        // doOnComplete runs onSoftSignInDone before the observer's onComplete. If it throws,
        // RxJava routes the exception to onError, so failure analytics are recorded instead of
        // success.
        profileRepository.syncProfile()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(new Action() {
                    @Override
                    public void run() {
                        onSoftSignInDone();
                    }
                })
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onComplete() {
                        analytics.trackProfileRefreshSuccess("SoftSignIn");
                    }

                    @Override
                    public void onError(Throwable e) {
                        analytics.trackProfileRefreshFailure("SoftSignIn");
                        getView().hideLoading11();
                        startLoading();
                    }
                });
    }

    /**
     * Hides loading before posting the DriverSignInEvent built from the stored profile, then calls
     * onSubmit through startLoading.
     */
    private void onSoftSignInDone() {
        getView().hideLoading11();
        softSignIn(preferences.getProfile());
        startLoading();
    }
}
