/*
 * Presenter for the OTP entry screen, driving an AuthView from two use cases. start hands the view
 * the phone number and the resend delay. validateOtp and resendOtp each subscribe to their use
 * case, turn the result back into view calls on the main thread and register the Disposable
 * through addSubscription. The resend count and the last delivery method are mutable state kept
 * only for analytics. Resend results also update that method.
 */
package dark;

import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class OtpLoginPresenter extends BasePresenter5<AuthView> {
    private final OtpAnalyticsTracker analytics;

    private final String phoneNumber;
    private final OtpToken timerConfig;
    /**
     * Incremented before each resend is tracked, so the first resend reports 1.
     */
    private int resendCount;
    private final OtpAutoFillFeature flowState;
    private final OtpVerifyErrorMapper validateOtpUseCase;
    private final OtpResendRequest resendOtpUseCase;
    /**
     * Starts as "sms" and is replaced by the state each successful resend returns, so a resend is
     * tracked with the method the previous one reported.
     */
    private String deliveryMethod;

    public OtpLoginPresenter(AuthView view, String phoneNumber, OtpToken timerConfig, OtpVerifyErrorMapper validateOtpUseCase, OtpAutoFillFeature flowStateKt, OtpResendRequest resendOtpUseCase, OtpAnalyticsTracker analytics) {
        super(view);
        this.phoneNumber = phoneNumber;
        this.timerConfig = timerConfig;
        this.validateOtpUseCase = validateOtpUseCase;
        this.flowState = flowStateKt;
        this.resendOtpUseCase = resendOtpUseCase;
        this.analytics = analytics;
        this.deliveryMethod = "sms";
    }

    @Override
    public void start() {
        // The timer config holds seconds and the view takes milliseconds, so a time of 30 is
        // passed as 30000.
        long nextRequestTimeInMillis = TimeUnit.SECONDS.toMillis(timerConfig.getNextState().getTime());
        getView().showErrorDialog(new ValidateOtpModel(phoneNumber, nextRequestTimeInMillis));
        
        // When auto-fill is enabled the view shows loading straight away, waiting for the code to
        // arrive rather than for typing.
        if (Intrinsics.areEqual(flowState.getAutoFillState(), OtpAutoFillFeature.AutoFillState.Enabled.INSTANCE)) {
            getView().showLoading();
        }
    }

    /**
     * Tracks the submission before the request, so a failed verification is still counted.
     */
    public final void validateOtp(String otp, OtpAnalyticsTracker.ReadMode readMode) {
        analytics.trackOtpSubmitted(otp, "Otp Login", readMode.getValue());
        Disposable subscription = validateOtpUseCase.verifyOtp(otp)
            .doOnSubscribe(new Consumer() {
                @Override
                public void accept(Object o) {
                    onSubscribe((Disposable) o);
                }

                public final void onSubscribe(Disposable d) {
                    // Runs on subscription, before any result comes back.
                    getView().setEnabled(true);
                }
            })
            .doOnEvent(new BiConsumer<AuthResult, Throwable>() {
                @Override
                public void accept(AuthResult result, Throwable throwable) {
                    onEvent(result, throwable);
                }

                public final void onEvent(AuthResult result, Throwable throwable) {
                    // On an error the result is null, so this branch also runs then. Only a
                    // Success leaves the view as set on subscribe.
                    if (!(result instanceof AuthResult.Success)) {
                        getView().setEnabled(false);
                    }
                }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer() {
                @Override
                public void accept(Object o) {
                    handleResult((AuthResult) o);
                }

                public final void handleResult(AuthResult result) {
                    if (result instanceof AuthResult.Success) {
                        AuthView view = getView();
                        AuthResult.Success success = (AuthResult.Success) result;
                        view.showTokens(success.getAccessToken(), success.getRefreshToken());
                    } else if (result instanceof AuthResult.Challenge) {
                        // A challenge is routed by its first challenge's name (see isFrcChannel).
                        routeOtpDelivery(((AuthResult.Challenge) result).getChallengeDetails());
                    } else if (result instanceof AuthResult.GenericError) {
                        getView().showFailure(((AuthResult.GenericError) result).getError());
                    } else if (result instanceof AuthResult.InvalidOtp) {
                        getView().showMessage(((AuthResult.InvalidOtp) result).getMessage());
                    } else if (result instanceof AuthResult.Pending) {
                        getView().goBack();
                    } else if (result instanceof AuthResult.Idle) {
                        getView().onStop();
                    } else {
                        // Throws if a new AuthResult subtype appears that none of the branches
                        // above handle.
                        throw new NoWhenBranchMatchedException();
                    }
                }
            });
        
        // Registering the subscription lets the base presenter dispose of it with the presenter.
        addSubscription(subscription);
    }

    public final void resendOtp() {
        analytics.trackResendOtp(++resendCount, deliveryMethod);
        // Switches to the main thread before doOnSuccess, so both the close call and the result
        // handling below run there.
        Disposable subscription = resendOtpUseCase.resendOtp()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess(new Consumer() {
                @Override
                public void accept(Object o) {
                    onResendResult((ResendOtpResult) o);
                }

                public final void onResendResult(ResendOtpResult result) {
                    // Runs for every successful emission, Success or Failure, before
                    // handleResendResult.
                    getView().close();
                }
            })
            .subscribe(new Consumer() {
                @Override
                public void accept(Object o) {
                    handleResendResult((ResendOtpResult) o);
                }

                public final void handleResendResult(ResendOtpResult result) {
                    if (result instanceof ResendOtpResult.Success) {
                        applyResendSuccess((ResendOtpResult.Success) result);
                    } else if (result instanceof ResendOtpResult.Failure) {
                        showResendError((ResendOtpResult.Failure) result);
                    }
                }
            });
        
        addSubscription(subscription);
    }

    private void applyResendSuccess(ResendOtpResult.Success result) {
        deliveryMethod = result.getNextState();
        // The view's onStart is called only when the next state is "none". Either way the view
        // gets the new delay below.
        if (Intrinsics.areEqual(result.getNextState(), "none")) {
            getView().onStart();
        }
        getView().showDelay(result.getDurationInSeconds());
    }

    private void showResendError(ResendOtpResult.Failure result) {
        getView().showFailure(result.getError());
    }

    private void routeOtpDelivery(ChallengeDetails challengeDetails) {
        if (isFrcChannel(challengeDetails)) {
            getView().showChallenge(challengeDetails);
        } else {
            getView().showChallengeDetails(challengeDetails);
        }
    }

    private boolean isFrcChannel(ChallengeDetails challengeDetails) {
        // Only the first challenge is checked. CollectionsKt.first throws NoSuchElementException
        // if the list is empty.
        Challenge firstChallenge = CollectionsKt.first(challengeDetails.getChallenges());
        String channel = firstChallenge.getName();
        // The match ignores case, so "frc" and "Frc" both count.
        return StringsKt.equals(channel, "FRC", true);
    }
}
