/*
 * Drives the phone-number and OTP request screen of EnterPhoneNumberView. generateFcmToken is the
 * main path: each FcmState from the token stream is flat-mapped into an OTP request, the loading
 * UI is switched on at subscription and off on error or termination, and each OtpState is routed
 * by handleOtpResult to one view call. ForceMigrationError and AccessForbiddenError first consult
 * the announcement and lock-screen sources. The other public methods each read one state source or
 * validator and push the outcome straight to the view.
 */
package dark;

import dark.FcmTokenHandler.FcmState;
import dark.ImeiConsentStore.ConsentState;
import dark.PlayServicesChecker.PlayServicesResult;

import kotlin.NoWhenBranchMatchedException;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * <h1>OTPPresenter</h1>
 * OTPPresenter drives the OTP login screen and
 * updates the view based on the result of the OTP request.
 */
public final class OtpPresenter extends BasePresenter5<EnterPhoneNumberView> {

    /**
     * Source of the PlayServicesResult, used only by renderState.
     */
    private final PlayServicesChecker stateProvider;
    /**
     * Supplies the ConsentState read by renderPhase.
     */
    private final ImeiConsentStore phaseProvider;
    /**
     * Used only for grantImeiConsent, in cancelOtpTimer.
     */
    private final ImeiConsentPreferences loadingController;
    private final NonBlankValidator phoneValidator;
    /**
     * Turns a phone number and country code into a Single of OtpState for requestOtp.
     */
    private final OtpRequestErrorMapper requestOtpUseCase;
    /**
     * Emits the FcmState values that decide whether an OTP is requested.
     */
    private final FcmTokenHandler generateFcmTokenUseCase;
    /**
     * Supplies the MigrationAnnouncementState that is checked when a ForceMigrationError arrives.
     */
    private final AnnouncementStateMapper navigationResolver;
    private final LandingAnalytics analytics;
    /**
     * Gives the LockScreenState for the country code and phone number carried by an
     * AccessForbiddenError.
     */
    private final LockScreenDataSource otpValidator;
    /**
     * Kept alongside the base-class copy so that getView returns the EnterPhoneNumberView type
     * without a cast.
     */
    private final EnterPhoneNumberView view;

    public MvpView2 getViewContract() {
        return (MvpView2) getView();
    }

    public EnterPhoneNumberView getView() {
        return view;
    }

    public OtpPresenter(EnterPhoneNumberView view,
                        PlayServicesChecker stateProvider,
                        ImeiConsentStore phaseProvider,
                        ImeiConsentPreferences loadingController,
                        NonBlankValidator phoneValidator,
                        OtpRequestErrorMapper requestOtpUseCase,
                        FcmTokenHandler generateFcmTokenUseCase,
                        AnnouncementStateMapper navigationResolver,
                        LandingAnalytics analytics,
                        LockScreenDataSource otpValidator) {
        super((MvpView2) view);
        this.view = view;
        this.stateProvider = stateProvider;
        this.phaseProvider = phaseProvider;
        this.loadingController = loadingController;
        this.phoneValidator = phoneValidator;
        this.requestOtpUseCase = requestOtpUseCase;
        this.generateFcmTokenUseCase = generateFcmTokenUseCase;
        this.navigationResolver = navigationResolver;
        this.analytics = analytics;
        this.otpValidator = otpValidator;
    }

    /**
     * <p>Checks the state of Play Services on the device and renders the UI accordingly.</p>
     */
    public final void renderState() {
        // Each result is compared against the singleton instances and maps to exactly one view
        // call; ServiceMissing and Updating share the clearInput branch, and a result matching
        // none of them changes nothing.
        PlayServicesResult result = stateProvider.checkPlayServices();
        if (Intrinsics.areEqual((Object) result, (Object) PlayServicesResult.Available.instance)) {
            getView().finishScreen();
        } else if (Intrinsics.areEqual((Object) result, (Object) PlayServicesResult.Recoverable.instance)) {
            getView().showRetry();
        } else if (Intrinsics.areEqual((Object) result, (Object) PlayServicesResult.ServiceMissing.instance)
                || Intrinsics.areEqual((Object) result, (Object) PlayServicesResult.Updating.instance)) {
            getView().clearInput();
        } else if (Intrinsics.areEqual((Object) result, (Object) PlayServicesResult.Unrecoverable.instance)) {
            getView().showLoading();
        } else if (Intrinsics.areEqual((Object) result, (Object) PlayServicesResult.Unknown.instance)) {
            getView().navigateBack();
        }
    }

    /**
     * Use this method to render the phase of the OTPScreen.
     * It is used to dismiss the view when the phase is NotConsented.
     */
    public final void renderPhase() {
        // Only NotConsented dismisses the view; any other consent state leaves it as it is.
        ConsentState state = phaseProvider.getConsentState();
        if (Intrinsics.areEqual((Object) state, (Object) ConsentState.NotConsented.instance)) {
            getView().dismiss();
        }
    }

    /**
     * Calls the grantImeiConsent method on the LoadingController object.
     */
    public final void cancelOtpTimer() {
        // Only forwards to grantImeiConsent; nothing else is changed here.
        loadingController.grantImeiConsent();
    }

    /**
     * <h2>This method is used to handle the phone number entered by the user</h2>
     * <p>
     * It validates the phone number and updates the view with the result.
     * </p>
     *
     * @param it The phone number entered by the user.
     */
    public final void onPhoneNumberEntered(String it) {
        // One validity flag drives both the button's enablement and visibility, and openSettings
        // is called whatever the result.
        boolean isValid = phoneValidator.isNotBlank(it);
        EnterPhoneNumberView viewContract = getView();
        viewContract.setButtonEnabled(isValid);
        viewContract.setVisible(isValid);
        viewContract.openSettings();
    }

    /**
     * Generates the FCM token and requests the OTP from the server.
     */
    public final void generateFcmToken(final String phoneNumber, final String countryCode) {
        // Because of flatMap, every FcmState emitted by handleToken can start its own OTP request,
        // and each resulting OtpState reaches handleOtpResult.
        Observable<OtpState> observable = generateFcmTokenUseCase
                .handleToken()
                .flatMap((Function) new Function() {
                    @Override
                    public Object apply(Object o) {
                        return resolve((FcmState) o);
                    }

                    public final Observable<OtpState> resolve(FcmState state) {
                        // phoneNumber and countryCode are captured from the enclosing call, so the
                        // request uses the values passed when generateFcmToken ran.
                        return resolveOtpRequest(state, phoneNumber, countryCode);
                    }
                })
                .doOnSubscribe((Consumer) new Consumer() {
                    @Override
                    public void accept(Object o) {
                        onSubscribe((Disposable) o);
                    }

                    public final void onSubscribe(Disposable disposable) {
                        // Runs once per subscription, before any token arrives, so the loading UI
                        // stays up while the token and OTP calls are in flight.
                        getView().openSettings();
                        applyLoadingState(true);
                    }
                })
                .doOnError((Consumer) new Consumer() {
                    @Override
                    public void accept(Object o) {
                        handleError((Throwable) o);
                    }

                    public final void handleError(Throwable it) {
                        // doFinally below also runs after an error, so applyLoadingState(false) is
                        // called twice on this path.
                        applyLoadingState(false);
                    }
                })
                .doFinally((Action) new Action() {
                    @Override
                    public final void run() {
                        // Runs on completion, error or disposal, so a disposed subscription does
                        // not leave the screen in the loading state.
                        applyLoadingState(false);
                    }
                });
        // Items go through OtpResultHandler to handleOtpResult; errors go to NoOpConsumer.INSTANCE
        // rather than to RxJava's default error handling, since doOnError has already done the UI
        // work.
        Disposable disposable = observable
                .subscribe((Consumer) new InvokeConsumer(
                        new OtpResultHandler(OtpPresenter.this)),
                        // Loading has already been cleared by doOnError.
                        (Consumer) NoOpConsumer.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(disposable, "generateFcmTokenUseCase\n…scribe(::handleOtpResult)");
        addSubscription(disposable);
    }

    private Observable<OtpState> resolveOtpRequest(FcmState state, String phoneNumber, String countryCode) {
        Observable<OtpState> observable;
        // FcmRequested logs success with the token and continues to the OTP request;
        // FcmRequestedFailed logs the failure message, shows it and yields no item, so
        // handleOtpResult is not called for that token.
        if (state instanceof FcmState.FcmRequested) {
            analytics.logFcmTokenSuccess(countryCode, ((FcmState.FcmRequested) state).getFcmToken());
            observable = requestOtp(phoneNumber, countryCode);
        } else if (state instanceof FcmState.FcmRequestedFailed) {
            analytics.logFcmTokenFailure(countryCode, ((FcmState.FcmRequestedFailed) state).getMessage());
            observable = clearOtpField((FcmState.FcmRequestedFailed) state);
        } else {
            // Any other FcmState throws inside flatMap, which RxJava turns into an error on the
            // stream, so doOnError and doFinally still clear the loading state.
            throw new NoWhenBranchMatchedException();
        }
        return observable;
    }

    private Observable<OtpState> requestOtp(String phoneNumber, String countryCode) {
        // The Single is converted because flatMap needs an Observable; the result emits at most
        // one OtpState.
        Observable<OtpState> observable = requestOtpUseCase.requestOtp(phoneNumber, countryCode).toObservable();
        Intrinsics.checkNotNullExpressionValue(observable, "requestOtpUseCase\n      …          .toObservable()");
        return observable;
    }

    private Observable<OtpState> clearOtpField(FcmState.FcmRequestedFailed failed) {
        EnterPhoneNumberView viewContract = getView();
        String message = failed.getMessage();
        // A null failure message becomes an empty string, so showMessage always receives non-null
        // text.
        if (message == null) {
            message = "";
        }
        viewContract.showMessage(message);
        // Observable.empty completes with no item, ending this branch without an OtpState.
        Observable<OtpState> observable = Observable.empty();
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.empty()");
        return observable;
    }

    /**
     * Applies the loading state to the UI.
     *
     * @param isLoading Whether the loading state should be applied.
     */
    private void applyLoadingState(boolean isLoading) {
        EnterPhoneNumberView viewContract = getView();
        // setLoading takes the flag directly and every other control takes its inverse; for
        // example, true gives setLoading(true) with setEnabled, setRefreshing, setCancelable,
        // setClickable and setButtonEnabled all false.
        viewContract.setLoading(isLoading);
        viewContract.setEnabled(!isLoading);
        viewContract.setRefreshing(!isLoading);
        viewContract.setCancelable(!isLoading);
        viewContract.setClickable(!isLoading);
        viewContract.setButtonEnabled(!isLoading);
    }

    private void handleOtpResult(OtpState result) {
        // OtpRequested converts its payload with OtpToken.Companion.fromResponse before
        // showDetails. The two error types that need extra lookups go to helper methods, and the
        // remaining types map straight to a view call.
        if (result instanceof OtpState.OtpRequested) {
            getView().showDetails(OtpToken.Companion.fromResponse(((OtpState.OtpRequested) result).getOtpData()));
        } else if (result instanceof OtpState.OtpRequestFailed) {
            getView().showError(((OtpState.OtpRequestFailed) result).getError());
        } else if (result instanceof OtpState.TooManyOtpRequests) {
            getView().showFailure(((OtpState.TooManyOtpRequests) result).getError());
        } else if (result instanceof OtpState.ForceMigrationError) {
            handleOtpError((OtpState.ForceMigrationError) result);
        } else if (result instanceof OtpState.AccessForbiddenError) {
            handleValidationResult((OtpState.AccessForbiddenError) result);
        } else if (result instanceof OtpState.UnauthorizedError) {
            getView().showChallenge((OtpState.UnauthorizedError) result);
        } else {
            // An OtpState outside the six handled subtypes throws NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * <h1>Handles the OTP error</h1>
     * <p>This function is responsible for handling the OTP error.
     * It first checks if the announcement state is Show or Hidden.
     * If it is Show, it shows the announcement.
     * If it is Hidden, it shows the toast with the error message.</p>
     *
     * @param error The OtpState object that contains the error details
     */
    private void handleOtpError(OtpState.ForceMigrationError error) {
        // Show presents the announcement in place of the error, Hidden falls back to a toast with
        // the error's message, and any other state does nothing.
        MigrationAnnouncementState announcementState = navigationResolver.getAnnouncementState();
        if (announcementState instanceof MigrationAnnouncementState.Show) {
            getView().showResult(((MigrationAnnouncementState.Show) announcementState).getAnnouncement());
        } else if (announcementState instanceof MigrationAnnouncementState.Hidden) {
            getView().showToast(error.getMessage());
        }
    }

    private void handleValidationResult(OtpState.AccessForbiddenError error) {
        LockScreenState state = otpValidator.getLockScreenState(error.getCountryCode(), error.getPhoneNumber());
        if (state instanceof LockScreenState.Available) {
            // Available shows that step and logs it; Invalid and Unavailable both fall back to
            // showInvalidOtp with the original error and log the state; other states do nothing.
            getView().showStep((LockScreenState.Available) state);
            analytics.logLockScreenDisplayed((LockScreenState.Available) state);
        } else if ((state instanceof LockScreenState.Invalid) || (state instanceof LockScreenState.Unavailable)) {
            getView().showInvalidOtp(error);
            analytics.logLockScreenError(error.getCountryCode(), error.getPhoneNumber(), state);
        }
    }

    /**
     * <h2>Handler</h2>
     * Handles the result of an OTP request.
     */
    private static final class OtpResultHandler extends FunctionReference implements Function1 {
        /**
         * Function-reference adapter: invoke casts the argument to OtpState, calls handleOtpResult
         * on the bound presenter and returns Unit, as Function1 requires.
         */
        @Override
        public Object invoke(Object obj) {
            handle((OtpState) obj);
            return Unit.INSTANCE;
        }

        /**
         * receiver is the OtpPresenter bound in the constructor through FunctionReference.
         */
        public final void handle(OtpState result) {
            ((OtpPresenter) receiver).handleOtpResult(result);
        }

        OtpResultHandler(OtpPresenter presenter) {
            // Passes arity 1 and binds the presenter as the receiver that handle uses.
            super(1, presenter);
        }

        /**
         * getName, getOwner and getSignature only describe the referenced method for Kotlin
         * reflection; they do not change what invoke calls.
         */
        @Override
        public final String getName() {
            return "handleOtpResult";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(OtpPresenter.class);
        }

        @Override
        public final String getSignature() {
            return "handleOtpResult(Lcom/obvaria/driver/ulysses/loginscreen/repo/OtpResult;)V";
        }
    }
}
