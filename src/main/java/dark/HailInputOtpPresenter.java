/*
 * Drives the screen where a driver enters a one-time code to confirm a hail. verifyOtp chains four
 * steps: an applicability check, the module's check function, submitOtp with the entered code, and
 * fetchActiveBooking. Each failure is turned into a typed HailOTPException so the error handler
 * can pick a message. Success and failure both go to the DriverAnalyticsTracker, but only after
 * setHailInformation has stored the current hail. The static forwarders let the anonymous
 * callbacks and BookingOpener reach private members.
 */
package dark;

import com.obvaria.driver.ulysses.hail.otp.HailOTPException;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HailInputOtpPresenter extends BasePresenter<HailNotificationView> {
    /**
     * Current hail, null until setHailInformation is called; showHailInformation, showErrorMessage
     * and navigateToBooking all do nothing while it is null.
     */
    private HailInformation hailInformation;
    private final HailStateStore hailUseCase;
    /**
     * Despite its name, this is used only for analytics calls: trackOtpSuccess and
     * trackOtpFailure.
     */
    private final DriverAnalyticsTracker navigator;
    private final AppResourceProvider resourceProvider;

    /**
     * Static forwarders like this one let the callbacks in verifyOtp and BookingOpener call
     * private members of the presenter.
     */
    public static final void navigateToBookingStatic(HailInputOtpPresenter hailInputOtpPresenter){
        hailInputOtpPresenter.navigateToBooking();
    }
    public static final HailStateStore getHailUseCase(HailInputOtpPresenter hailInputOtpPresenter){
        return hailInputOtpPresenter.hailUseCase;
    }
    public static final AppResourceProvider getResourceProvider(HailInputOtpPresenter hailInputOtpPresenter){
        return hailInputOtpPresenter.resourceProvider;
    }
    public static final void showErrorMessageStatic(HailInputOtpPresenter hailInputOtpPresenter, String error){
        hailInputOtpPresenter.showErrorMessage(error);
    }

    public static final Single<NullableValue<Booking<?, ?>>> fetchActiveBookingStatic(HailInputOtpPresenter hailInputOtpPresenter){
        return hailInputOtpPresenter.fetchActiveBooking();
    }

    public static final Single<Unit> submitOtpStatic(HailInputOtpPresenter hailInputOtpPresenter, String otp){
        return hailInputOtpPresenter.submitOtp(otp);
    }

    public HailInputOtpPresenter(HailNotificationView hailNotificationSheetView, HailStateStore hailStateStore, DriverAnalyticsTracker driverAnalyticsTracker, AppResourceProvider resourceProvider) {
        super(hailNotificationSheetView);
        hailUseCase = hailStateStore;
        navigator = driverAnalyticsTracker;
        this.resourceProvider = resourceProvider;
    }

    /**
     * Runs on a successful verification with the booking found by fetchActiveBooking. Arity 1 is
     * passed to Lambda.
     */
    final class BookingOpener extends Lambda implements Function1 {

        @Override
        public Object invoke(Object obj) {
            openBooking((Booking) obj);
            return Unit.INSTANCE;
        }

        /**
         * Success is tracked before the hail state is cleared, and the booking page opens with the
         * booking's title last.
         */
        public final void openBooking(Booking<?, ?> booking) {
            navigateToBookingStatic(HailInputOtpPresenter.this);
            getHailUseCase(HailInputOtpPresenter.this).clearHailState();
            getView().showPage(booking.getTitle());
        }

        BookingOpener() {
            super(1);
        }
    }

    // Checks the managed queue, submits the OTP, then fetches the active booking.
    public final void verifyOtp(final String str) {
        // These view updates run right away, before the chain below is subscribed; the loading
        // state is set only once subscription happens.
        getView().closeHail();
        getView().showRetry();
        // Each flatMap stage runs only if the previous one succeeded, so a failed check skips the
        // OTP submit and a failed submit skips the booking fetch.
        Single as = HailStateStore.HailStateStoreDefaults.isHailApplicable(hailUseCase, null, 1, null).flatMap(MqCheckFunction.INSTANCE).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer() {
            @Override
            public void accept(Object item) {
                onSubscribe((Disposable) item);
            }

            public final void onSubscribe(Disposable it) {
                getView().showLoading();
                getView().showHome();
            }
        }).flatMap(new Function() {
            @Override
            public Object apply(Object item) {
                return submitOtpFor((HailInformation) item);
            }

            // The HailInformation emitted upstream is ignored; the code submitted is the str
            // captured from verifyOtp, and this.hailInformation is left unchanged.
            public final Single<Unit> submitOtpFor(HailInformation it) {
                return HailInputOtpPresenter.submitOtpStatic(HailInputOtpPresenter.this, str);
            }
        }).flatMap(new Function() {
            @Override
            public Object apply(Object item) {
                return fetchActiveBookingFor((Unit) item);
            }

            public final Single<NullableValue<Booking<?, ?>>> fetchActiveBookingFor(Unit it) {
                return fetchActiveBookingStatic(HailInputOtpPresenter.this);
            }
        });
        Intrinsics.checkNotNullExpressionValue(as, "hailUseCase.isHailApplic\u2026 { fetchActiveBooking() }");
        // The subscription is tied to the view's lifecycle and is disposed at ON_DESTROY, so
        // callbacks stop once the view is destroyed.
        Object as2 = as.as(AutoDispose.autoDisposable(getView().lifecycle(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkNotNullExpressionValue(as2, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((SingleSubscribeProxy) as2).subscribe(new Consumer() {
            @Override
            public void accept(Object item) {
                onBookingResult((NullableValue<Booking<?, ?>>) item);
            }

            // Loading is hidden before the result is handed to BookingOpener through
            // NullableValue.map.
            public final void onBookingResult(NullableValue<Booking<?, ?>> result) {
                getView().hideLoading();
                result.map(new BookingOpener());
            }
        }, new Consumer() {
            @Override
            public void accept(Object item) {
                onError((Throwable) item);
            }

            public final void onError(Throwable e) {
                getView().hideLoading();
                // An exception built from e reports e as its cause, so these checks test the type
                // of e itself.
                Throwable cause = new Exception(e).getCause();
                // Each known failure type records analytics with the raw message, or "" if it is
                // null, then shows its own localized error. Any other error type only hides
                // loading.
                if (cause instanceof HailOTPException.MQCheckFailed) {
                    HailInputOtpPresenter hailInputOtpPresenter = HailInputOtpPresenter.this;
                    String message = e.getMessage();
                    HailInputOtpPresenter.showErrorMessageStatic(hailInputOtpPresenter, message == null ? "" : message);
                    getView().showError(resourceProvider.getString(R.string.dhn_hail_otp_wrong_access_error));
                } else if (cause instanceof HailOTPException.OTPFailed) {
                    HailInputOtpPresenter hailInputOtpPresenter2 = HailInputOtpPresenter.this;
                    String message2 = e.getMessage();
                    HailInputOtpPresenter.showErrorMessageStatic(hailInputOtpPresenter2, message2 == null ? "" : message2);
                    getView().showError(resourceProvider.getString(R.string.dhn_hail_invalid_otp_error));
                } else if (cause instanceof HailOTPException.ABSFailed) {
                    HailInputOtpPresenter hailInputOtpPresenter3 = HailInputOtpPresenter.this;
                    String message3 = e.getMessage();
                    HailInputOtpPresenter.showErrorMessageStatic(hailInputOtpPresenter3, message3 == null ? "" : message3);
                    getView().showError(resourceProvider.getString(R.string.dhn_generic_error));
                }
            }
        });
    }

    /**
     * Must be called before verifyOtp completes for the success and failure analytics to be
     * recorded.
     */
    public final void setHailInformation(HailInformation hailInformation2) {
        hailInformation = hailInformation2;
    }

    public final void showHailInformation() {
        HailInformation hailInformation2 = hailInformation;
        if (hailInformation2 != null) {
            getView().showHailMessage(hailInformation2);
        }
    }

    /**
     * Converts the completion of requestOtp into a Unit so the next flatMap in verifyOtp has a
     * value to chain on; errors go through OtpFailedFunction.
     */
    private final Single<Unit> submitOtp(String otp) {
        Single<Unit> onErrorResumeNext = hailUseCase.requestOtp(otp).observeOn(AndroidSchedulers.mainThread()).toSingle(OtpSubmitCallable.INSTANCE).onErrorResumeNext(OtpFailedFunction.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(onErrorResumeNext, "hailUseCase.submitOtp(ot\u2026PException.OTPFailed()) }");
        return onErrorResumeNext;
    }

    private final Single<NullableValue<Booking<?, ?>>> fetchActiveBooking() {
        // Errors from observeHailStatus are passed to AbsFailedFunction, so a failure here reaches
        // the ABSFailed branch of verifyOtp's error handler.
        Single<NullableValue<Booking<?, ?>>> onErrorResumeNext = hailUseCase.observeHailStatus().observeOn(AndroidSchedulers.mainThread()).onErrorResumeNext(AbsFailedFunction.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(onErrorResumeNext, "hailUseCase\n            \u2026PException.ABSFailed()) }");
        return onErrorResumeNext;
    }

    private final void showErrorMessage(String str) {
        HailInformation hailInformation2 = hailInformation;
        if (hailInformation2 != null) {
            DriverAnalyticsTracker driverAnalyticsTracker = navigator;
            String placeName = hailInformation2.getPlaceName();
            // A missing place name is sent to analytics as "" instead of null. The place id is
            // passed through as is.
            if (placeName == null) {
                placeName = "";
            }
            driverAnalyticsTracker.trackOtpFailure(placeName, hailInformation2.getPlaceId(), str);
        }
    }

    private final void navigateToBooking() {
        HailInformation hailInformation2 = hailInformation;
        if (hailInformation2 != null) {
            DriverAnalyticsTracker driverAnalyticsTracker = navigator;
            String placeName = hailInformation2.getPlaceName();
            if (placeName == null) {
                placeName = "";
            }
            // Same null handling as showErrorMessage, but records a success without an error
            // message.
            driverAnalyticsTracker.trackOtpSuccess(placeName, hailInformation2.getPlaceId());
        }
    }
}
