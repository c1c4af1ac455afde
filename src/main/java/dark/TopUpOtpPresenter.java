/*
 * Drives the OTP confirmation step of a customer top-up. It starts the prompt and countdown when
 * the view is ready, submits the entered code with the amount and the current OTP token, and
 * requests resends. otpToken starts as the constructor value and is replaced by each successful
 * resend, so topUp sends the latest token. Gateway results arrive on the Android main thread and
 * are disposed when the view reaches ON_DESTROY.
 */
package dark;

import com.obvaria.driver.network.networkErrorHandler.NetworkError;

import java.util.LinkedHashMap;
import java.util.Map;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Single;
import io.reactivex.SingleConverter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class TopUpOtpPresenter extends BasePresenter5<TopUpOtpView> {

    private final CompositeAnalyticsTracker analytics;
    private final double amount;
    private String otpToken;
    /**
     * Sets the length of the first countdown only; later countdowns use the timer returned by each
     * resend.
     */
    private final long otpTimeoutSeconds = 30;
    /**
     * Set once a resend reports next state "none" and never cleared here, so from then on
     * showResendButtonIfNeeded stops showing the button.
     */
    private boolean otpSkipped;
    private final DriverSessionRepository session;
    private final TopUpGateway useCase;

    public final class ResendOtpSuccess implements Consumer {
        ResendOtpSuccess() {
        }

        @Override
        public void accept(Object obj) {
            accept((ResendOtpResponse) obj);
        }

        /**
         * Updates the token, skip flag and countdown before sending the "Resend OTP Success" event
         * with no extra parameters.
         */
        public final void accept(ResendOtpResponse resendOtpResponse) {
            TopUpOtpPresenter topUpOtpPresenter = TopUpOtpPresenter.this;
            topUpOtpPresenter.handleOtpResponse(resendOtpResponse);
            topUpOtpPresenter.trackEvent("Resend OTP Success", new LinkedHashMap());
        }
    }

    public TopUpOtpPresenter(TopUpOtpView topUpOtpView, TopUpGateway topUpGateway, double d, String str, CompositeAnalyticsTracker analyticsTracker, DriverSessionRepository sessionManager) {
        super(topUpOtpView);
        this.useCase = topUpGateway;
        this.amount = d;
        this.analytics = analyticsTracker;
        this.session = sessionManager;
        this.otpToken = str;
    }

    @Override
    public void onViewReady() {
        getView().attachListeners();
        getView().clearOtp();
        getView().hideOtpError();
        getView().startSmsRetrieval();
        getView().startCountdown(this.otpTimeoutSeconds);
        getView().showOtpPrompt(this.session.getDriver().getPhone());
    }

    public final void topUp(String str) {
        // The progress dialog is shown on subscribe and hidden by doOnEvent on both success and
        // error, so it does not stay up after a failure.
        Single<TopUpResponse> single = this.useCase.topUp(this.amount, str, this.otpToken).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer() {
            @Override
            public void accept(Object obj) {
                TopUpOtpPresenter.this.getView().showProgressDialog();
            }
        }).doOnEvent(new BiConsumer() {
            @Override
            public void accept(Object response, Object error) {
                TopUpOtpPresenter.this.getView().hideProgressDialog();
            }
        });
        Object as = single.as((SingleConverter) AutoDispose.autoDisposable(getView().observeEvent(Lifecycle.Event.ON_DESTROY)));
        ((SingleSubscribeProxy) as).subscribe(new Consumer() {
            @Override
            public void accept(Object obj) {
                TopUpResponse response = (TopUpResponse) obj;
                // Input is disabled only after success; after a failure the user can correct the
                // code and submit again.
                TopUpOtpPresenter.this.getView().disableOtpInput();
                TopUpOtpPresenter.this.getView().topUpSucceeded(response.getData().getAmount());
            }
        }, new Consumer() {
            @Override
            public void accept(Object obj) {
                Throwable error = (Throwable) obj;
                if (error instanceof NetworkError) {
                    TopUpOtpPresenter.this.getView().topUpFailed(((NetworkError) error).getErrorMessage());
                } else {
                    // Non-network errors call topUpFailed with its message argument left at the
                    // view's default.
                    TopUpOtpView.ViewDefaults.topUpFailed$default(TopUpOtpPresenter.this.getView(), null, 1, null);
                }
            }
        });
    }

    public final void resendOtp() {
        // doOnSubscribe resets the OTP field, the error and the resend button before the request.
        // doOnEvent then disables OTP input after either outcome, and on success the countdown
        // restarted by handleOtpResponse follows.
        Single<ResendOtpResponse> single = this.useCase.resendOtp(this.otpToken).observeOn(AndroidSchedulers.mainThread()).doOnEvent(new BiConsumer() {
            @Override
            public void accept(Object response, Object error) {
                TopUpOtpPresenter.this.getView().disableOtpInput();
            }
        }).doOnSubscribe(new Consumer() {
            @Override
            public void accept(Object obj) {
                TopUpOtpPresenter.this.getView().clearOtp();
                TopUpOtpPresenter.this.getView().hideOtpError();
                TopUpOtpPresenter.this.getView().hideResendButton();
            }
        });
        Object as = single.as((SingleConverter) AutoDispose.autoDisposable(getView().observeEvent(Lifecycle.Event.ON_DESTROY)));
        ((SingleSubscribeProxy) as).subscribe(new ResendOtpSuccess(), new Consumer() {
            @Override
            public void accept(Object obj) {
                Throwable error = (Throwable) obj;
                // The resend button comes back after any failure so the user can retry; only a
                // NetworkError also shows its message, and other errors show nothing.
                TopUpOtpPresenter.this.getView().showResendButton();
                if (error instanceof NetworkError) {
                    TopUpOtpPresenter.this.getView().showOtpError(((NetworkError) error).getErrorMessage());
                }
            }
        });
    }

    public final void showResendButtonIfNeeded() {
        if (!this.otpSkipped) {
            getView().showResendButton();
        }
    }

    private final void handleOtpResponse(ResendOtpResponse resendOtpResponse) {
        this.otpToken = resendOtpResponse.getData().getToken();
        ResendOtpState resendState = resendOtpResponse.getData().getNextState();
        // areEqual is null-safe, so a null state leaves otpSkipped unchanged. For example, state
        // "none" with timerInSeconds 60 stops later resend offers but still runs a 60-second
        // countdown.
        if (Intrinsics.areEqual((Object) resendState.getState(), (Object) "none")) {
            this.otpSkipped = true;
        }
        getView().startCountdown(resendState.getTimerInSeconds());
    }

    private final void trackEvent(String str, Map<String, Object> map) {
        // Wraps the name and parameters in a TopUpAnalyticsEvent, so the driver attributes are
        // read from the session whenever the tracker asks for them.
        CompositeAnalyticsTracker.pushEvent$default(this.analytics, new TopUpAnalyticsEvent(str, this.session, map), null, 2, null);
    }
}
