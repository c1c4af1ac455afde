/*
 * Drives the OTP entry screen for one courier leg. It resolves the booking and leg once at
 * construction, then reacts to view events to submit a code, request a new one and run the resend
 * countdown. otpResponse holds the current token, the expected code length and the next resend
 * state; submit and resend read it, and a successful resend replaces it. Every network call and
 * the countdown are observed on the Android main thread and tied to the view's ON_DESTROY, so view
 * updates stop with the view. Each submit outcome is logged with the attempt count and the time
 * since onViewReady.
 */
package dark;

import java.util.Arrays;
import java.util.Locale;
import java.util.NoSuchElementException;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.CompletableSubscribeProxy;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Completable;
import io.reactivex.CompletableConverter;
import io.reactivex.Observable;
import io.reactivex.ObservableConverter;
import io.reactivex.Single;
import io.reactivex.SingleConverter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class OtpValidationPresenter extends BasePresenter5<OtpValidationView> {

    /**
     * Holds the running countdown so startCountdown can stop the previous one before starting
     * another. At most one countdown feeds the view at a time.
     */
    private Disposable countdownSubscription;
    private final Timestamped clock;
    /**
     * Counts submit calls across both successes and failures. Nothing in the class resets it, so a
     * resend keeps the running total.
     */
    private int attempts;
    private final OtpValidationUseCase otpUseCase;
    private final CompositeAnalyticsTracker analytics;
    private final CourierLeg courierLeg;
    private final DriverSessionRepository profileRepository;
    private final Observable<Long> countdownTimer;
    private final Booking<?, ?> booking;
    /**
     * Clock reading taken in onViewReady; logOtpEvent subtracts it from the current reading to
     * report elapsed time.
     */
    private long startTimestamp;
    private OtpValidationResponse otpResponse;

    /**
     * @param view The view associated with this presenter
     * @param otpUseCase Validates the otp code and requests a new one
     */

    public OtpValidationPresenter(
            OtpValidationView view,
            LocalBookingRepository bookingRepository,
            OtpValidationUseCase otpUseCase,
            DriverSessionRepository profileRepository,
            CompositeAnalyticsTracker analytics,
            Observable<Long> countdownTimer,
            Timestamped clock
    ) {
        super((MvpView2)view);
        this.otpUseCase = otpUseCase;
        this.profileRepository = profileRepository;
        this.analytics = analytics;
        this.countdownTimer = countdownTimer;
        this.clock = clock;
        // The booking is looked up once, by the view's order number, and unwrapped with get(). It
        // is not read again, so later repository changes are not seen here.
        booking = (Booking)bookingRepository.getBookingByState(view.getBookingOrderNumber()).get();
        // Must run after booking is assigned, because createCourierLeg reads this.booking.
        courierLeg = createCourierLeg();
        otpResponse = view.getOtpState();
    }

    /**
     * Chooses the leg by booking type. A Kilat booking is searched for the leg matching the view's
     * courier order id, and a courier booking yields its drop leg. Any other booking type, or a
     * Kilat booking with no matching leg, ends in a NoSuchElementException that aborts presenter
     * construction.
     */
    private final CourierLeg createCourierLeg() {
        Booking<?, ?> currentBooking = this.booking;
        if (currentBooking instanceof KilatBooking) {
            // Mask 2 leaves the preceding argument at its default value.
            CourierLeg leg = KilatBooking.findLegMatching((KilatBooking)currentBooking, this.getView().getCourierOrderId(), null, 2, null);
            if (leg != null) {
                return leg;
            }
        } else if (currentBooking instanceof CourierBooking) {
            return ((CourierBooking)currentBooking).getDropLeg();
        }
        throw new NoSuchElementException("No courier leg found for courier order Id " + this.getView().getCourierOrderId());
    }

    @Override
    public void onViewReady() {
        // The timestamp is taken first, so the elapsed time logged with each attempt covers the
        // whole time the screen has been ready.
        this.startTimestamp = this.clock.getTimestamp();
        this.getView().setSubtitle(this.courierLeg.getReferenceId());
        // Starts the countdown from the state the view supplied, so a screen opened with a NONE
        // state shows no timer.
        this.startCountdown(this.otpResponse.getNextState());
        this.updateOtpLength(this.otpResponse.getLength());
    }

    public final void onOtpChanged(String otp) {
        // The send button is enabled only at the exact expected length: with a length of 6, both
        // five digits and seven digits leave it disabled.
        this.getView().setSendButtonEnabled(otp.length() == this.otpResponse.getLength());
    }

    public final void submitOtp(final String otp) {
        // Incremented before the request, so the first attempt is logged as 1 even when it fails.
        ++this.attempts;
        this.getView().setOtpLayoutVisible(false);
        this.getView().showProgress();
        Completable completable = this.otpUseCase.validateOtp(this.courierLeg.getDriverId(), this.courierLeg.getOrderId(), otp, this.otpResponse.getToken()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(completable, "otpValidationUseCase.val…dSchedulers.mainThread())");
        // AutoDispose ends the subscription at ON_DESTROY, so neither callback touches a destroyed
        // view.
        Object converted = completable.as((CompletableConverter)AutoDispose.autoDisposable(this.scopeForEvent(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkExpressionValueIsNotNull(converted, "this.`as`(AutoDispose.au…isposable<Any>(provider))");
        ((CompletableSubscribeProxy)converted).subscribe((Action)(new Action() {
            @Override
            public final void run() {
                OtpValidationPresenter.this.getView().hideProgress();
                OtpValidationPresenter.this.getView().clearOtpError();
                OtpValidationPresenter.this.getView().setOtpLayoutVisible(true);
                OtpValidationPresenter.this.getView().onOtpValidated(new OtpValidationRequest(otp, OtpValidationPresenter.this.otpResponse.getToken()));
                OtpValidationPresenter.this.logOtpEvent("Success");
            }
        }), (Consumer)(new Consumer() {
            @Override
            public void accept(Object error) {
                this.handleError((Throwable)error);
            }

            public final void handleError(Throwable e) {
                // Restores the input layout that submitOtp hid, so the driver can try again. The
                // failure is logged with the same attempt count that the request used.
                OtpValidationPresenter.this.getView().hideProgress();
                OtpValidationPresenter.this.getView().setOtpLayoutVisible(true);
                OtpValidationView view = OtpValidationPresenter.this.getView();
                String message = e.getMessage();
                // A null error message shows an empty error.
                if (message == null) {
                    message = "";
                }
                view.showOtpError(message);
                OtpValidationPresenter.this.logOtpEvent("Failure");
            }
        }));
    }

    public final void onResendRequested() {
        this.getView().setOtpLayoutVisible(false);
        this.getView().showProgress();
        // The resend sends the current token. On success its data replaces otpResponse, so later
        // submits use the new token and length.
        Single<OtpValidationEnvelope> single = this.otpUseCase.resendOtp(this.otpResponse.getToken()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(single, "otpValidationUseCase.res…dSchedulers.mainThread())");
        Object converted = single.as((SingleConverter)AutoDispose.autoDisposable(this.scopeForEvent(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkExpressionValueIsNotNull(converted, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((SingleSubscribeProxy)converted).subscribe((Consumer)(new Consumer() {
            @Override
            public void accept(Object envelope) {
                this.onResendSuccess((OtpValidationEnvelope)envelope);
            }

            public final void onResendSuccess(OtpValidationEnvelope it) {
                // Replaced first, so startCountdown and updateOtpLength below, and any later
                // submit, all work from the new state.
                OtpValidationPresenter.this.otpResponse = it.getData();
                OtpValidationPresenter.this.getView().hideProgress();
                OtpValidationPresenter.this.getView().clearOtpError();
                OtpValidationPresenter.this.getView().setOtpLayoutVisible(true);
                OtpValidationPresenter.this.startCountdown(it.getData().getNextState());
                OtpValidationPresenter.this.updateOtpLength(it.getData().getLength());
            }
        }), (Consumer)(new Consumer() {
            @Override
            public void accept(Object error) {
                this.onResendError((Throwable)error);
            }

            public final void onResendError(Throwable e) {
                // A failed resend keeps the old otpResponse and leaves the countdown as it was.
                // Unlike a failed submit, it logs no analytics event.
                OtpValidationPresenter.this.getView().hideProgress();
                OtpValidationPresenter.this.getView().setOtpLayoutVisible(true);
                OtpValidationView view = OtpValidationPresenter.this.getView();
                String message = e.getMessage();
                if (message == null) {
                    message = "";
                }
                view.showOtpError(message);
            }
        }));
    }

    private final void startCountdown(final OtpValidationNextState nextState) {
        // Disposing first stops two timers from writing to the view when a resend restarts the
        // countdown.
        if (this.countdownSubscription != null) {
            this.countdownSubscription.dispose();
        }
        // A NONE state offers no further method, so no timer is subscribed.
        if (nextState.getState() == VerificationMethod.NONE) {
            this.getView().showOtpMessage(OtpResendMode.NONE);
        } else {
            this.getView().setOtpMessageVisible(true);
            this.getView().showOtpMessage(OtpResendMode.WAITING);
            this.getView().showLoading();
            // The countdownTimer is subscribed anew each time. Its emitted values are counted as
            // elapsed seconds against nextState's timer.
            Observable<Long> observable = this.countdownTimer.observeOn(AndroidSchedulers.mainThread());
            Intrinsics.checkExpressionValueIsNotNull(observable, "countdownTimer.observeOn…dSchedulers.mainThread())");
            Object converted = observable.as((ObservableConverter)AutoDispose.autoDisposable(this.scopeForEvent(Lifecycle.Event.ON_DESTROY)));
            Intrinsics.checkExpressionValueIsNotNull(converted, "this.`as`(AutoDispose.autoDisposable(provider))");
            this.countdownSubscription = ((ObservableSubscribeProxy)converted).subscribe((Consumer)(new Consumer() {
                @Override
                public void accept(Object value) {
                    this.onCountdownTick((Long)value);
                }

                public final void onCountdownTick(Long it) {
                    // Example with a 30-second timer: tick 0 shows 00:30, tick 25 shows 00:05,
                    // tick 30 shows 00:00, and tick 31 goes to the else branch.
                    if (it <= nextState.getTimerInSeconds()) {
                        OtpValidationView view = OtpValidationPresenter.this.getView();
                        OtpValidationPresenter presenter = OtpValidationPresenter.this;
                        long timerInSeconds = nextState.getTimerInSeconds();
                        Intrinsics.checkExpressionValueIsNotNull(it, "it");
                        view.setCodeTiming(presenter.formatCountdown(timerInSeconds - it.longValue()));
                    } else {
                        // When time runs out, resend is enabled and the message shows the next
                        // method: CALL and SMS map to their own modes, and any other state maps to
                        // NONE.
                        OtpValidationPresenter.this.getView().enableResend();
                        OtpValidationView view = OtpValidationPresenter.this.getView();
                        VerificationMethod state = nextState.getState();
                        OtpResendMode method;
                        switch(state) {
                            case CALL:
                                method = OtpResendMode.CALL;
                                break;
                            case SMS:
                                method = OtpResendMode.SMS;
                                break;
                            default:
                                method = OtpResendMode.NONE;
                        }

                        view.showOtpMessage(method);
                        // The countdown disposes its own subscription, so resend is enabled and
                        // the message set only once per countdown.
                        Disposable subscription = OtpValidationPresenter.this.countdownSubscription;
                        if (subscription != null) {
                            subscription.dispose();
                        }
                    }
                }
            }), (Consumer)(PresenterNoOpConsumer.INSTANCE));
        }
    }

    private final void updateOtpLength(int length) {
        this.getView().setOtpLength(length);
    }

    /**
     * Splits seconds into minutes and seconds, each padded to two digits: 75 gives 01:15, 5 gives
     * 00:05, and 6000 gives 100:00, since padding never truncates. Locale.ENGLISH keeps the digits
     * ASCII whatever the device locale is.
     */
    private final String formatCountdown(long second) {
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        Locale locale = Locale.ENGLISH;
        Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.ENGLISH");
        Object[] args = new Object[]{second / 60L, second % 60L};
        String formatted = String.format(locale, "%02d:%02d", Arrays.copyOf(args, args.length));
        Intrinsics.checkExpressionValueIsNotNull(formatted, "java.lang.String.format(locale, format, *args)");
        return formatted;
    }

    /**
     * The event carries the leg's reference id, the driver id from the profile repository, the
     * outcome, the attempt count so far and the time since onViewReady, in the clock's units.
     */
    private final void logOtpEvent(String status) {
        // Mask 2 leaves the preceding argument at its default value.
        CompositeAnalyticsTracker.pushEvent(this.analytics, (AnalyticsEvent)(new OtpValidationEvent(this.courierLeg.getReferenceId(), this.profileRepository.getDriverProfile().getDriverId(), status, this.attempts, this.clock.getTimestamp() - this.startTimestamp)), null, 2, null);
    }
}
