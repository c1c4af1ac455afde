/*
 * Runs an OTP entry screen for a booking leg by pushing state into an OtpValidationView2. init
 * stores the booking and the server's validation response, starts the elapsed-time clock, and
 * starts the resend countdown and attempt display. validateOtp and resendOtp call the use case,
 * observe results on the main thread and stop at the ON_DESTROY scope. resendOtp replaces the
 * stored response, so later validations use its token and length. init must run first: the two
 * network actions check for it and only log an error without it, while the other actions read the
 * fields directly.
 */
package dark;

import java.util.Arrays;
import java.util.Locale;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.CompletableSubscribeProxy;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class OtpValidationPresenter2 extends BasePresenter5<OtpValidationView2> {
    private final CompositeAnalyticsTracker analyticsTracker;
    private final Clock clock;
    /**
     * Holds the current countdown subscription so that starting a new countdown can cancel the old
     * one. It is null until the first countdown starts.
     */
    private Disposable countdownDisposable;
    private final Observable<Long> countdownTimer;
    private GoKilatBooking dropOffBookingLeg;
    private final DriverProfilePrefs driverProfileService;
    private final CrashReporter logger;
    private final OtpValidationUseCase otpValidationUseCase;
    private OtpValidationResponse otpValidationResponse;
    /**
     * Goes up once per validateOtp call and is reported as the attempt count in analytics.
     * resendOtp does not change it.
     */
    private int resendCount;
    /**
     * Set by init from the injected clock, and analytics report the time elapsed since then.
     */
    private long startTimeMillis;

    public OtpValidationPresenter2(OtpValidationView2 view, OtpValidationUseCase otpValidationUseCase,
            Observable<Long> countdownTimer, DriverProfilePrefs driverProfileService,
            CompositeAnalyticsTracker analyticsTracker, Clock clock, CrashReporter logger) {
        super(view);
        this.otpValidationUseCase = otpValidationUseCase;
        this.countdownTimer = countdownTimer;
        this.driverProfileService = driverProfileService;
        this.analyticsTracker = analyticsTracker;
        this.clock = clock;
        this.logger = logger;
    }

    /**
     * Any previous countdown is disposed first so that two timers never drive the view. A NONE
     * state only shows the NONE resend mode. Otherwise each tick of countdownTimer is treated as
     * elapsed seconds. With a timer of 30, tick 5 shows "00:25" and tick 30 shows "00:00". Tick 31
     * ends the countdown and switches the view to the resend mode that matches the state.
     */
    private void showCountdownFor(final OtpValidationNextState nextState) {
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        if (nextState.getState() == VerificationMethod.NONE) {
            this.getView().showResendMode(OtpResendMode.NONE);
            return;
        }

        getView().hideCountdownDisplay();
        getView().showResendMode(OtpResendMode.WAITING);
        getView().resetCountdown();

        // Ticks move to the main thread because each one touches the view, and AutoDispose ends
        // them when the lifecycle reaches ON_DESTROY.
        ObservableSubscribeProxy<Long> autoDisposable =
                countdownTimer
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(AutoDispose.<Long>autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)));

        this.countdownDisposable = autoDisposable
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long elapsedSeconds) {
                        if (elapsedSeconds <= nextState.getTimerInSeconds()) {
                            getView().showCountdown(formatCountdown(nextState.getTimerInSeconds() - elapsedSeconds));
                        } else {
                            getView().onCountdownFinished();
                            OtpResendMode resendMode;
                            switch (nextState.getState()) {
                                case CALL:
                                    resendMode = OtpResendMode.CALL;
                                    break;
                                case SMS:
                                    resendMode = OtpResendMode.SMS;
                                    break;
                                // NONE never gets here because it returns early, so this branch
                                // covers only other enum values.
                                default:
                                    resendMode = OtpResendMode.NONE;
                                    break;
                            }
                            getView().showResendMode(resendMode);
                            // Disposing here stops later ticks from reaching the view after the
                            // resend mode has been shown.
                            if (countdownDisposable != null) {
                                countdownDisposable.dispose();
                            }
                        }
                    }
                });
    }

    /**
     * Splits the seconds into zero-padded minutes and seconds: 125 gives "02:05". Minutes are not
     * capped, so 3600 gives "60:00". Locale.ENGLISH keeps the digits ASCII whatever the device
     * locale is.
     */
    private String formatCountdown(long remainingSeconds) {
        Locale locale = Locale.ENGLISH;

        Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.ENGLISH");
        Object[] args = new Object[]{Long.valueOf(remainingSeconds / (long) 60), Long.valueOf(remainingSeconds % (long) 60)};
        String timeString = String.format(locale, "%02d:%02d", Arrays.copyOf(args, args.length));
        Intrinsics.checkExpressionValueIsNotNull(timeString, "java.lang.String.format(locale, format, *args)");
        return timeString;
    }

    private void showAttemptCount(int count) {
        getView().showAttempts(count);
    }

    /**
     * Reads dropOffBookingLeg without a check, so it is only reached after init. The event carries
     * the booking reference, the driver ID, the attempt count and the milliseconds since init.
     */
    private void trackValidation(String type) {
        String referenceId = dropOffBookingLeg.bookingId;
        Intrinsics.checkExpressionValueIsNotNull(referenceId, "dropOffBookingLeg.referenceId");
        String driverId = driverProfileService.getDriverId();
        Intrinsics.checkExpressionValueIsNotNull(driverId, "driverProfileService.driverId");
        int attempts = resendCount;
        long elapsedMillis = clock.now() - startTimeMillis;

        analyticsTracker.pushEvent(new OtpValidationEvent(referenceId, driverId, type, attempts, elapsedMillis));
    }

    /**
     * Returns false unless init has set both fields. In that case it reports an
     * IllegalStateException to the crash reporter instead of throwing, and the caller skips its
     * work.
     */
    private boolean isInitialized() {
        boolean has = (dropOffBookingLeg != null) && (otpValidationResponse != null);
        if (!has) {
            logger.logException(new IllegalStateException(this.getClass().getName() + " not initialized. Call init() first."));
        }

        return has;
    }

    /**
     * The lifecycle hooks do nothing because subscriptions end through the AutoDispose ON_DESTROY
     * scope instead.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * Calling init again replaces the booking and response and restarts both the elapsed-time
     * clock and the countdown.
     */
    public final void init(GoKilatBooking orderItem, OtpValidationResponse validationResponse) {
        this.dropOffBookingLeg = orderItem;
        this.otpValidationResponse = validationResponse;
        this.startTimeMillis = clock.now();
        OtpValidationView2 view = this.getView();
        String referenceId = orderItem.bookingId;
        Intrinsics.checkExpressionValueIsNotNull(referenceId, "dropOffBookingLeg.referenceId");
        view.showReferenceId(referenceId);
        showCountdownFor(validationResponse.getNextState());
        showAttemptCount(validationResponse.getLength());

    }

    /**
     * Submit is enabled only when the input length equals the length in the current response. With
     * an expected length of 6, "1234" disables it and "123456" enables it. This reads
     * otpValidationResponse without a check, so it must follow init.
     */
    public final void onOtpChanged(final String otp) {
        OtpValidationView2 view = this.getView();
        int otpLength = otp.length();
        boolean enable = (otpLength == otpValidationResponse.getLength());

        view.setSubmitEnabled(enable);
    }


    /**
     * Shows the booking's support number (fetched with false) and logs a ContactUsEvent with the
     * booking reference and driver ID. It needs init because dropOffBookingLeg is used unchecked.
     */
    public final void onContactCustomerCare() {
        OtpValidationView2 view = this.getView();
        String careNumber = this.dropOffBookingLeg.getSupportNumber(false);
        Intrinsics.checkExpressionValueIsNotNull(careNumber, "dropOffBookingLeg.getCareServicePhoneNumber(false)");
        view.showCustomerCarePhone(careNumber);
        CompositeAnalyticsTracker analyticsTrackerInstance = analyticsTracker;
        String referenceId = dropOffBookingLeg.bookingId;
        Intrinsics.checkExpressionValueIsNotNull(referenceId, "dropOffBookingLeg.referenceId");
        String driverId = driverProfileService.getDriverId();
        Intrinsics.checkExpressionValueIsNotNull(driverId, "driverProfileService.driverId");
        analyticsTrackerInstance.pushEvent(new ContactUsEvent(referenceId, driverId));
    }

    public final void validateOtp(final String otp) {
        if (this.isInitialized()) {
            // The count goes up before the request, so both successful and failed attempts are
            // included in the reported attempt count.
            ++this.resendCount;
            OtpValidationView2 view = this.getView();
            view.showValidating();
            this.getView().clearOtpInput();
            OtpValidationUseCase useCase = this.otpValidationUseCase;
            String bookingId = this.dropOffBookingLeg.customerName;
            Intrinsics.checkExpressionValueIsNotNull(bookingId, "dropOffBookingLeg.id");
            String routeId = this.dropOffBookingLeg.pickupAddress;
            Intrinsics.checkExpressionValueIsNotNull(routeId, "dropOffBookingLeg.routeId");
            String otpToken = this.otpValidationResponse.getToken();
            // Sends two booking fields, the entered OTP and the current token. The result is
            // observed on the main thread because both callbacks update the view.
            Completable completable = useCase.validateOtp(bookingId, routeId, otp, otpToken).observeOn(AndroidSchedulers.mainThread());
            Intrinsics.checkExpressionValueIsNotNull(completable, "otpValidationUseCase.val\u2026dSchedulers.mainThread())");

            CompletableSubscribeProxy proxy = completable.as(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)));
            proxy.subscribe(new Action() {
                        @Override
                        public final void run() {
                            getView().hideLoading();
                            getView().showLoading();
                            getView().showResendOption();
                            // The token is read when the call completes, so a resend that finished
                            // in the meantime passes on its newer token.
                            getView().navigateToSuccess(dropOffBookingLeg, new OtpValidationRequest(otp, otpValidationResponse.getToken()));
                            trackValidation("Success");
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            trackOtpEvent(throwable);
                        }
                    });

        }
    }

    /**
     * Failure path for validateOtp: it restores the resend option and shows the error message,
     * using an empty string when the message is null. It then records a "Failure" validation
     * event.
     */
    private void trackOtpEvent(Throwable throwable) {
        getView().hideLoading();
        getView().showResendOption();
        String message = throwable.getMessage();
        // A null message shows an empty error.
        if (message == null) {
            message = "";
        }
        getView().showError(message);
        trackValidation("Failure");
    }

    /**
     * Requests a fresh response using the current token. On success the new response becomes the
     * state for later validations, and the countdown and attempts are redrawn from it. On error
     * the old response stays, the message is shown and no analytics event is sent.
     */
    public final void resendOtp() {
        if (this.isInitialized()) {
            OtpValidationView2 view = this.getView();
            view.showValidating();
            this.getView().clearOtpInput();
            OtpValidationUseCase useCase = this.otpValidationUseCase;
            String otpToken = this.otpValidationResponse.getToken();
            Single<OtpValidationEnvelope> single = useCase.fetchOtpResult(otpToken).observeOn(AndroidSchedulers.mainThread());
            Intrinsics.checkExpressionValueIsNotNull(single, "otpValidationUseCase.res\u2026dSchedulers.mainThread())");

            SingleSubscribeProxy<OtpValidationEnvelope> proxy = single.as(AutoDispose.<OtpValidationEnvelope>autoDisposable(
                    scopeForEvent(Lifecycle.Event.ON_DESTROY)));

            proxy.subscribe(new Consumer<OtpValidationEnvelope>() {
                        @Override
                        public void accept(OtpValidationEnvelope otpValidationEnvelope) {
                            // The stored response is replaced before the countdown restarts, so
                            // onOtpChanged and validateOtp immediately use the new length and
                            // token.
                            otpValidationResponse = otpValidationEnvelope.getData();
                            getView().hideLoading();
                            getView().showLoading();
                            getView().showResendOption();
                            showCountdownFor(otpValidationEnvelope.getData().getNextState());
                            showAttemptCount(otpValidationEnvelope.getData().getLength());
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            getView().hideLoading();
                            getView().showResendOption();
                            String message = throwable.getMessage();
                            if (message == null) {
                                message = "";
                            }
                            getView().showError(message);
                        }
                    });

        }
    }
}
