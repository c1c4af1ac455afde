/*
 * Submits a pickup for the current booking through FoodPickupAction, updates the view around the
 * request, and maps step numbers to view actions. Both submit methods share one shape: they clear
 * input, disable the submit button on subscribe, re-enable it when the Single succeeds or fails,
 * and turn errors into messages. They differ in their extra view calls and in error mapping: only
 * submitPickupWithPin treats UnprocessableEntityError as a wrong PIN. Every subscription is bound
 * to ON_DESTROY through AutoDispose, so none of its callbacks run after that event.
 */
package dark;

import androidx.lifecycle.Lifecycle;

import com.obvaria.driver.network.NetworkError;
import com.obvaria.driver.common.error.UnprocessableEntityError;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import kotlin.Unit;

public final class OtpVerificationPresenter extends BaseActiveBookingPresenter2<OtpVerificationView> {
    /**
     * The collaborator both submit methods send their pickup through.
     */
    private final FoodPickupAction pickupUsecase;

    /**
     * Sends d, i and the price-edit reason with getBooking(); the keyboard and OTP input are reset
     * before the request, whatever its outcome.
     */
    public final void submitPickup(double d, int i, PriceEditReasonModel priceEditReasonModel) {
        OtpVerificationView view = getView();
        view.hideKeyboard();
        getView().resetOtpInput();
        ((SingleSubscribeProxy) this.pickupUsecase.pickup(getBooking(), d, i, priceEditReasonModel)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer() {
                    @Override
                    public void accept(Object obj) {
                        // Bridge from the raw Consumer to the typed method; the cast holds because
                        // doOnSubscribe passes a Disposable.
                        accept((Disposable) obj);
                    }

                    // Runs on the subscribing thread, since observeOn does not move doOnSubscribe;
                    // it calls hideLoading12 and disables submit until doOnEvent re-enables it.
                    public final void accept(Disposable disposable) {
                        OtpVerificationPresenter.this.getView().hideLoading12();
                        OtpVerificationPresenter.this.getView().disableSubmitButton2();
                    }
                })
                .doOnEvent(new BiConsumer() {
                    @Override
                    public void accept(Object obj, Object obj2) {
                        // doOnEvent gets (value, null) on success and (null, error) on failure, so
                        // onTerminate runs in both cases, on the main thread after observeOn.
                        onTerminate((Unit) obj, (Throwable) obj2);
                    }

                    // Reloads details and re-enables submit on either outcome; it does not run if
                    // the stream is disposed first.
                    public final void onTerminate(Unit unit, Throwable th) {
                        OtpVerificationView view = OtpVerificationPresenter.this.getView();
                        view.loadDetails();
                        OtpVerificationPresenter.this.getView().enableSubmitButton2();
                    }
                })
                .as(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)))
        ).subscribe(
                new Consumer() {
                    // Success only hides loading; the details reload has already run in doOnEvent,
                    // which fires before the subscriber.
                    public final void onSuccess(Unit unit) {
                        OtpVerificationPresenter.this.getView().hideLoading14();
                    }

                    @Override
                    public void accept(Object obj) {
                        onSuccess((Unit) obj);
                    }
                },
                new Consumer() {
                    public final void onError(Throwable th) {
                        // A NetworkError shows the message from its response; any other error
                        // shows the view's default error, with the message argument left to its
                        // default.
                        if (th instanceof NetworkError) {
                            OtpVerificationPresenter.this.getView().showError(((NetworkError) th).getResponse().getMessage());
                        } else {
                            OtpVerificationView.DefaultImpls.showError$default(OtpVerificationPresenter.this.getView(), null, 1, null);
                        }
                    }

                    @Override
                    public void accept(Object obj) {
                        onError((Throwable) obj);
                    }
                }
        );
    }

    /**
     * Same request as submitPickup without the int argument, which is left to pickup's default;
     * the OTP is cleared as well as reset first.
     */
    public final void submitPickupWithPin(double d, PriceEditReasonModel priceEditReasonModel) {
        OtpVerificationView view = getView();
        view.hideKeyboard();
        getView().clearOtp();
        getView().resetOtpInput();
        ((SingleSubscribeProxy) FoodPickupAction.FoodPickupActionDefaults.pickup$default(
                this.pickupUsecase, getBooking(), d, null, priceEditReasonModel, 4, null).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer() {
                    // Disables resend and submit while the request runs; resend is not re-enabled
                    // in this method.
                    public final void accept(Disposable disposable) {
                        OtpVerificationPresenter.this.getView().disableResend();
                        OtpVerificationPresenter.this.getView().disableSubmitButton2();
                    }

                    @Override
                    public void accept(Object obj) {
                        accept((Disposable) obj);
                    }
                })
                .doOnEvent(new BiConsumer() {
                    @Override
                    public void accept(Object obj, Object obj2) {
                        onTerminate((Unit) obj, (Throwable) obj2);
                    }

                    // Calls submitOrder on success and on failure alike, then re-enables submit.
                    public final void onTerminate(Unit unit, Throwable th) {
                        OtpVerificationView view = OtpVerificationPresenter.this.getView();
                        view.submitOrder();
                        OtpVerificationPresenter.this.getView().enableSubmitButton2();
                    }
                })
                .as(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)))
        ).subscribe(NoOpConsumer.INSTANCE,
                new Consumer() {
                    // Checked in order: NetworkError shows the server message, then
                    // UnprocessableEntityError shows the invalid PIN error, and any other error
                    // shows the default message.
                    public final void onError(Throwable th) {
                        if (th instanceof NetworkError) {
                            OtpVerificationPresenter.this.getView().showError(((NetworkError) th).getResponse().getMessage());
                        } else if (th instanceof UnprocessableEntityError) {
                            OtpVerificationPresenter.this.getView().showInvalidPinError();
                        } else {
                            OtpVerificationView.DefaultImpls.showError$default(OtpVerificationPresenter.this.getView(), null, 1, null);
                        }
                    }

                    @Override
                    public void accept(Object obj) {
                        onError((Throwable) obj);
                    }
                }
        );
    }

    /**
     * Maps 0 to submitPrice, 1 to confirmPrice, 2 to requestOtp and 4 to resendOtp; 3 and any
     * other value do nothing. Example: showStep(2) calls requestOtp and returns.
     */
    public final void showStep(int i) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i == 4) {
                        getView().resendOtp();
                        return;
                    }
                    return;
                }
                getView().requestOtp();
                return;
            }
            getView().confirmPrice();
            return;
        }
        getView().submitPrice();
    }

    /**
     * Passes everything except foodPickupAction to the base class, in the base order, which puts
     * the chat component ahead of analytics.
     */
    public OtpVerificationPresenter(OtpVerificationView otpVerificationView, CourierCancellationApi courierCancellationApi, DriverSessionRepository bookingRepository3, DriverAnalyticsTracker driverAnalyticsTracker, FoodPickupAction foodPickupAction, ChatComponent chatComponent, TripAdviceContext tripAdviceContext) {
        super(otpVerificationView, courierCancellationApi, bookingRepository3, chatComponent, driverAnalyticsTracker, tripAdviceContext);
        this.pickupUsecase = foodPickupAction;
    }
}
