/*
 * Finishes a login after OTP challenge validation and routes by the driver's agreement state.
 * validateOtp builds a ChallengeValidationData from the first challenge's name and an OTP value
 * read reflectively from otpHolder, then validates it through loginUsecase. It hands the returned
 * tokens to createSession, which branches on the resulting OtpEvent: RetryEvent logs a
 * profile-sync failure and shows an error, while CloseEvent logs login events and reads the
 * agreement state. The whole chain is subscribed once in validateOtp and disposed at the ON_STOP
 * lifecycle event.
 */
package dark;

import dark.AgreementStateMapper.AgreementState;

import java.lang.reflect.Method;
import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.CompletableSubscribeProxy;
import io.reactivex.Completable;
import io.reactivex.CompletableConverter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SessionPresenter extends BasePresenter5<TrackingView> {
    /**
     * Requests the login from the two tokens and emits the OtpEvent that handleSessionResult
     * branches on.
     */
    private final LoginRequester createSessionUseCase;
    /**
     * Emits the AgreementState that is read after a CloseEvent.
     */
    private final AgreementStateMapper agreementStatusCheckUseCase;
    /**
     * Only onSessionCheck is used, when the agreement flow finishes.
     */
    private final BookingLogoutHandler sessionStore;
    private final LandingAnalytics analytics;
    /**
     * Only getLabel02 and getLabel03 are used, as the first two arguments to validateChallenge.
     */
    private final LocalizedStrings loginData;
    /**
     * Validates the challenge and yields the ValidateOtpInfo that carries the tokens.
     */
    private final LoginSession loginUsecase;

    public SessionPresenter(TrackingView view,
                            LoginRequester createSessionUseCase,
                            AgreementStateMapper agreementStatusCheckUseCase,
                            BookingLogoutHandler sessionStore,
                            LandingAnalytics analytics,
                            LocalizedStrings loginData,
                            LoginSession loginUsecase) {
        super((MvpView2) view);
        this.createSessionUseCase = createSessionUseCase;
        this.agreementStatusCheckUseCase = agreementStatusCheckUseCase;
        this.sessionStore = sessionStore;
        this.analytics = analytics;
        this.loginData = loginData;
        this.loginUsecase = loginUsecase;
    }

    /**
     * Creates a session for the user.
     */
    public final Completable createSession(String accessToken, String refreshToken) {
        // observeOn moves each OtpEvent to the main thread before flatMapCompletable, so
        // handleSessionResult and the view calls it triggers run there. Nothing runs until the
        // returned Completable is subscribed.
        final Completable completable = createSessionUseCase.requestLogin(accessToken, refreshToken)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapCompletable(new Function() {
                    @Override
                    public Object apply(Object o) {
                        return onResult((OtpEvent) o);
                    }

                    public final Completable onResult(OtpEvent event) {
                        return handleSessionResult(event);
                    }
                });
        Intrinsics.checkNotNullExpressionValue(completable, "createSessionUseCase\n   …handleSessionResult(it) }");
        return completable;
    }

    private Completable handleSessionResult(OtpEvent event) {
        Completable completable;
        // Only RetryEvent and CloseEvent are handled; any other event throws inside
        // flatMapCompletable and becomes an error of the Completable.
        if (Intrinsics.areEqual(event, OtpEvent.RetryEvent.instance)) {
            completable = completeSessionFlow();
        } else if (Intrinsics.areEqual(event, OtpEvent.CloseEvent.instance)) {
            completable = checkAgreementStatus();
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return completable;
    }

    private Completable completeSessionFlow() {
        // The logging and showError run when this completable is subscribed, which
        // flatMapCompletable does at once, and it then completes normally, so a RetryEvent is not
        // reported to the caller as an error.
        final Completable completable = Completable
                .complete()
                .doOnComplete((Action) new Action() {
                    @Override
                    public final void run() {
                        analytics.logDriverProfileSyncFailed();
                        getView().showError();
                    }
                });
        Intrinsics.checkNotNullExpressionValue(completable, "Completable\n            …Error()\n                }");
        return completable;
    }

    private Completable checkAgreementStatus() {
        // These three log calls run when the CloseEvent arrives, before the agreement state is
        // requested.
        analytics.logDriverIdentity();
        analytics.logLoginSuccess();
        analytics.logProfileUpdate();
        // doOnSuccess routes the state on the main thread, then ignoreElement drops the value, so
        // the caller sees only completion or an error.
        Completable completable = agreementStatusCheckUseCase
                .observeState()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess((Consumer) new Consumer() {
                    @Override
                    public void accept(Object o) {
                        handleStatus((AgreementState) o);
                    }

                    public final void handleStatus(AgreementState state) {
                        Intrinsics.checkNotNullExpressionValue(state, "it");
                        routeAgreementStatus(state);
                    }
                })
                .ignoreElement();
        Intrinsics.checkNotNullExpressionValue(completable, "agreementStatusCheckUseC…         .ignoreElement()");
        return completable;
    }

    private void routeAgreementStatus(AgreementState state) {
        // Accepted, Error and Failure all finish the flow, Rejected shows progress, and any other
        // state does nothing.
        if (Intrinsics.areEqual(state, AgreementState.AcceptedState.INSTANCE)
                || Intrinsics.areEqual(state, AgreementState.ErrorState.INSTANCE)
                || Intrinsics.areEqual(state, AgreementState.FailureState.INSTANCE)) {
            finishAgreement();
        } else if (Intrinsics.areEqual(state, AgreementState.RejectedState.INSTANCE)) {
            getView().showProgress();
        }
    }

    /**
     * Called when the agreement is finished.
     */
    private void finishAgreement() {
        sessionStore.onSessionCheck();
        getView().showEmpty();
    }

    /**
     * Starts the process to validate the OTP
     */
    public final void validateOtp(ChallengeDetails challengeDetails, Object otpHolder, ResultCallback2 callback) {
        try {
            // Only the first challenge's name is sent, paired with the single OTP value.
            String challengeName = CollectionsKt.firstOrNull(challengeDetails.getChallenges()).getName();
            String otpValue;
            try {
                // The OTP text is read from otpHolder by calling a no-argument method on a class
                // resolved at run time.
                Class<?> targetClass = (Class) ClassLookup.lookup(92, 8, '\u11e3');
                Method targetMethod = targetClass.getMethod("\u0131", null);
                otpValue = (String) targetMethod.invoke(otpHolder, null);
            } catch (Throwable th) {
                // Method.invoke wraps a failure of the called method in InvocationTargetException,
                // so rethrowing the cause surfaces the original exception; a throwable with no
                // cause is rethrown unchanged.
                Throwable cause = th.getCause();
                if (cause == null) {
                    throw th;
                }
                throw cause;
            }
            final ChallengeData challengeData = new ChallengeData(challengeName, otpValue);
            ArrayList arrayList = new ArrayList<>();
            arrayList.add(challengeData);
            // The challenge token from challengeDetails is sent with a one-element list holding
            // the ChallengeData.
            final ChallengeValidationData challengeData2 = new ChallengeValidationData(challengeDetails.getChallengeToken(), arrayList);
            Completable validation = loginUsecase.validateChallenge(loginData.getLabel02(), loginData.getLabel03(), challengeData2)
                    .flatMapCompletable((Function) new Function() {
                        @Override
                        public Object apply(Object o) {
                            return mapChallenge((ValidateOtpInfo) o);
                        }

                        public final Completable mapChallenge(ValidateOtpInfo info) {
                            SessionPresenter session = SessionPresenter.this;
                            String accessToken = info.getAccessToken();
                            // A missing token throws a null-pointer exception inside
                            // flatMapCompletable, so it reaches doOnError and the error consumer
                            // like any other failure.
                            if (accessToken == null) {
                                Intrinsics.throwNpe();
                            }
                            String refreshToken = info.getRefreshToken();
                            if (refreshToken == null) {
                                Intrinsics.throwNpe();
                            }
                            // Session creation runs inside the same Completable, so the RetryEvent
                            // or agreement routing is handled before this chain completes.
                            return session.createSession(accessToken, refreshToken);
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError((Consumer) new Consumer() {
                        @Override
                        public void accept(Object o) {
                            handleError((Throwable) o);
                        }

                        public final void handleError(Throwable it) {
                            // Reports failure to the callback with false; the error then still
                            // continues to the subscribe call's error consumer.
                            callback.onComplete(false);
                        }
                    });
            // AutoDispose disposes the subscription when the lifecycle reaches ON_STOP, so pending
            // validation or session work is dropped if the screen stops; successful completion
            // goes to EmptyAction.INSTANCE.
            Intrinsics.checkNotNullExpressionValue(validation, "loginUsecase.validateCha…etVisibleLoading(false) }");
            ((CompletableSubscribeProxy) validation.as((CompletableConverter) AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_STOP)))).subscribe(EmptyAction.INSTANCE, new InvokeConsumer2(new ErrorHandlerRef(callback)));
        } catch (Throwable error) {
            // Anything thrown while building or starting the chain, including the rethrown
            // reflection cause, escapes unchecked through sneakyThrow.
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable without declaring it on the caller.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to the erased type T throws the original object unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
