/*
 * Handles the login phone screen. submitPhone validates the country code and number, requests an
 * OTP for the joined number and, on success, opens the OTP screen with that number. Invalid input
 * goes to the error handler's validation path without any request. Request failures are wrapped in
 * ApiError and passed to handle. A loader is shown for as long as the request runs, and
 * AutoDispose ties the subscription to the ON_DESTROY scope from requestData.
 */
package dark;

import java.io.IOException;
import java.util.Map;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Single;
import io.reactivex.SingleConverter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LoginPhonePresenter extends BaseRegistrationPresenter<LoginPhoneView> {
   private final LoginUseCase loginUsecase;
   private final DriverType driver;
   private final DriverRegistrationClient.FlowCallback callback;
   private final ReferralPhoneErrorHandler loginErrorHandler;
   /**
    * Unlike the other fields this one is not final; submitPhone calls isValid on it before any
    * network work.
    */
   private Validator validator = (Validator)(new FormValidator());

   public void onResume() {
      this.getView().hideProgress();
   }

   public final void onLoaderRequested() {
      this.getView().dismiss();
   }

   public final void submitPhone(final String countryCode, final String phone) {
      // A failed check reports a PhoneValidationError and returns without tracking or requesting.
      if(!this.validator.isValid(countryCode, phone)) {
         this.loginErrorHandler.handleValidationError(new ErrorWrapper((new Throwable("PhoneValidationError"))), (PhoneErrorView)this.getView());
      } else {
         // The view is dismissed and the entry is tracked before the request starts.
         this.getView().dismiss();
         this.trackPhoneEntered();
         // The dash-joined form is both sent to requestOtp and handed to the OTP screen, so both
         // see the same string.
         final String rawPhone = Utils.joinWithDash(countryCode, phone);
         // Results are observed on the Android main thread, and the loader is shown as soon as the
         // request is subscribed.
         Single<Boolean> request = this.loginUsecase.requestOtp(rawPhone, this.driver).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe((Consumer)(new Consumer() {
            @Override
            public void accept(Object value) {
               this.showLoader((Disposable)value);
            }

            public final void showLoader(Disposable d) {
               LoginPhonePresenter.this.getView().showLoader3();
            }
         })).doOnEvent((BiConsumer)(new BiConsumer() {
            @Override
            public void accept(Object value, Object error) {
               this.hideLoader((Boolean)value, (Throwable)error);
            }

            public final void hideLoader(Boolean result, Throwable error) {
               LoginPhonePresenter.this.getView().hideLoader3();
            }
         }));
         Object converted = request.as((SingleConverter)AutoDispose.autoDisposable(this.requestData(Lifecycle.Event.ON_DESTROY)));
         ((SingleSubscribeProxy)converted).subscribe((Consumer)(new Consumer() {
            @Override
            public void accept(Object value) {
               this.onSuccess((Boolean)value);
            }

            public final void onSuccess(Boolean result) {
               // The success value is not inspected; any success opens the OTP screen.
               LoginPhonePresenter.this.getView().openOtpScreen(rawPhone, LoginPhonePresenter.this.driver);
            }
         }), (Consumer)(new Consumer() {
            @Override
            public void accept(Object value) throws IOException {
               this.handleError((Throwable)value);
            }

            public final void handleError(Throwable it) throws IOException {
               ReferralPhoneErrorHandler handler = LoginPhonePresenter.this.loginErrorHandler;
               // ApiError's constructor reads the HTTP error body and can throw IOException out of
               // this consumer.
               handler.handle(new ApiError(it), (ErrorView)LoginPhonePresenter.this.getView());
            }
         }));
      }
   }

   private final void trackPhoneEntered() {
      // Mask 6 leaves both map arguments at their Kotlin defaults, so the event carries only its
      // name.
      this.callback.onResult(new RegistrationEvent("Login phone number entered", (Map)null, (Map)null, 6, (DefaultConstructorMarker)null));
   }

   public LoginPhonePresenter(LoginPhoneView view, ReferralPhoneErrorHandler loginErrorHandler, LoginUseCase loginUsecase, DriverType driver, DriverRegistrationClient.FlowCallback callback) {
      super(view);
      this.loginErrorHandler = loginErrorHandler;
      this.loginUsecase = loginUsecase;
      this.driver = driver;
      this.callback = callback;
   }
}
