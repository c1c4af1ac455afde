/*
 * Drives the login OTP screen. validateOtp asks the use case for a code and then starts a 60-tick
 * countdown that ends by showing a resend button. submitOtp checks a code's length and verifies
 * it, opening the driver home on success. Each request shows and hides a loader around itself and
 * sends failures, wrapped in ApiError, to ReferralOtpErrorHandler. Analytics events go out through
 * the flow callback, and every subscription is tied by AutoDispose to the scope requestData
 * returns for ON_DESTROY.
 */
package dark;

import java.io.IOException;
import java.util.Arrays;
import java.util.Map;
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
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.StringCompanionObject;

public final class LoginOtpPresenter extends BaseRegistrationPresenter<LoginOtpView> {
   public static final LoginOtpPresenter.Companion Companion = new LoginOtpPresenter.Companion((DefaultConstructorMarker)null);
   private final ReferralOtpErrorHandler loginOtpErrorHandler;
   private final LoginUseCase loginUsecase;
   private final DriverType driver;
   private final Observable<Long> timerObservable;
   private final DriverRegistrationClient.FlowCallback callback;
   /**
    * Set by startTimer after subscribing; the tick handler disposes it to stop the countdown once
    * the limit is reached.
    */
   public Disposable timerDisposable;

   public final Disposable getTimerDisposable() {
      return this.timerDisposable;
   }

   /**
    * Only hides progress and logs an OTP-requested event with resend false; it makes no network
    * call itself.
    */
   public void resendOtp() {
      this.getView().hideProgress();
      this.trackResendOtp(false);
   }

   public final void submitOtp(String otp, final String phone) {
      // Codes shorter than four characters, e.g. "123", are rejected locally with an
      // OtpValidationError and never reach the use case.
      if(otp.length() == 0 || otp.length() < 4) {
         this.loginOtpErrorHandler.handleOtpError(new ErrorWrapper((new Throwable("OtpValidationError"))), (OtpErrorView)this.getView());
      } else {
         this.trackOtpSubmitted();
         // Results are observed on the Android main thread, so the view calls in the callbacks
         // happen there. The loader appears on subscribe and is hidden on both completion and
         // error, before the subscriber below runs.
         Completable verifyCall = this.loginUsecase.verifyOtp(otp, phone).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe((Consumer)(new Consumer() {
            @Override
            public void accept(Object value) {
               this.showLoader((Disposable)value);
            }

            public final void showLoader(Disposable d) {
               getView().showLoader2();
            }
         })).doOnComplete((Action)(new Action() {
            @Override
            public final void run() {
               getView().hideLoader2();
            }
         })).doOnError((Consumer)(new Consumer() {
            @Override
            public void accept(Object value) {
               this.hideLoader((Throwable)value);
            }

            public final void hideLoader(Throwable e) {
               getView().hideLoader2();
            }
         }));
         // AutoDispose ties this subscription to the scope requestData returns for ON_DESTROY and
         // disposes it when that scope ends.
         Object converted = verifyCall.as((CompletableConverter)AutoDispose.autoDisposable(this.requestData(Lifecycle.Event.ON_DESTROY)));
         ((CompletableSubscribeProxy)converted).subscribe((Action)(new Action() {
            @Override
            public final void run() {
               LoginOtpPresenter.this.trackOtpValidated(true);
               // Success is tracked before navigating, and the driver type given at construction
               // is passed on.
               LoginOtpPresenter.this.getView().openDriverHome(LoginOtpPresenter.this.driver);
            }
         }), (Consumer)(new Consumer() {
            @Override
            public void accept(Object value) throws IOException {
               this.handleError((Throwable)value);
            }

            public final void handleError(Throwable it) throws IOException {
               // A failed verification is tracked as incorrect before the error is handled.
               LoginOtpPresenter.this.trackOtpValidated(false);
               ReferralOtpErrorHandler handler = LoginOtpPresenter.this.loginOtpErrorHandler;
               // ApiError's constructor reads the HTTP error body and may throw IOException out of
               // this consumer.
               handler.handle(new ApiError(it), (ErrorView)LoginOtpPresenter.this.getView());
            }
         }));
      }
   }

   public final void validateOtp(final String otp) {
      // The event is tracked as a resend before the request is made, and the request sends otp
      // together with the driver type.
      this.trackResendOtp(true);
      Single<Boolean> request = this.loginUsecase.requestOtp(otp, this.driver).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe((Consumer)(new Consumer() {
         @Override
         public void accept(Object value) {
            this.showLoader((Disposable)value);
         }

         public final void showLoader(Disposable d) {
            getView().showLoader2();
         }
      })).doOnEvent((BiConsumer)(new BiConsumer() {
         @Override
         public void accept(Object value, Object error) {
            this.hideLoader((Boolean)value, (Throwable)error);
         }

         public final void hideLoader(Boolean result, Throwable error) {
            getView().hideLoader2();
         }
      }));
      Object converted = request.as((SingleConverter)AutoDispose.autoDisposable(this.requestData(Lifecycle.Event.ON_DESTROY)));
      ((SingleSubscribeProxy)converted).subscribe((Consumer)(new Consumer() {
         @Override
         public void accept(Object value) {
            this.onValidated((Boolean)value);
         }

         public final void onValidated(Boolean result) {
            // The Boolean result is not checked; any successful response starts a fresh countdown.
            LoginOtpPresenter.this.startTimer(otp);
         }
      }), (Consumer)(new Consumer() {
         @Override
         public void accept(Object value) throws IOException {
            this.handleError((Throwable)value);
         }

         public final void handleError(Throwable it) throws IOException {
            ReferralOtpErrorHandler handler = LoginOtpPresenter.this.loginOtpErrorHandler;
            handler.handle(new ApiError(it), (ErrorView)LoginOtpPresenter.this.getView());
         }
      }));
   }

   public final void startTimer(String otp) {
      // Ticks are delivered on the main thread. The countdown length comes from the fixed 60
      // below, not from the observable.
      Observable<Long> timer = this.timerObservable.observeOn(AndroidSchedulers.mainThread());
      Object converted = timer.as((ObservableConverter)AutoDispose.autoDisposable(this.requestData(Lifecycle.Event.ON_DESTROY)));
      Disposable disposable = ((ObservableSubscribeProxy)converted).subscribe((Consumer)(new Consumer() {
         @Override
         public void accept(Object value) {
            this.onTick((Long)value);
         }

         public final void onTick(Long it) {
            if(it != null) {
               getView().resetTimer();
               // For tick n below 60 the view shows 60 − n, e.g. tick 0 shows 60 and tick 59 shows
               // 1. At tick 60 it shows 0, reveals the resend button and disposes this
               // subscription, so later ticks are not processed.
               if(it.longValue() < 60L) {
                  getView().showTimer(60L - it.longValue());
               } else {
                  getView().showTimer(0L);
                  getView().showResendButton();
                  getTimerDisposable().dispose();
               }
            }

         }
      }), (Consumer)LoginOtpPresenter.NoOpConsumer.INSTANCE);
      this.timerDisposable = disposable;
   }

   /**
    * Positive seconds become "0:" plus a zero-padded two-digit number, e.g. 5 gives "0:05" and 42
    * gives "0:42"; zero or a negative value gives an empty string.
    */
   public final CharSequence formatTimer(long seconds) {
      CharSequence formatted;
      if(seconds > 0L) {
         StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
         Object[] args = new Object[]{seconds};
         String formattedTime = String.format("%02d", Arrays.copyOf(args, args.length));
         formatted = (CharSequence)("0:" + formattedTime);
      } else {
         formatted = (CharSequence)"";
      }

      return formatted;
   }

   private final void trackResendOtp(boolean resend) {
      // In Kotlin's synthetic default constructor, mask 4 marks the third argument as defaulted,
      // so only the resend flag is supplied as a property.
      this.callback.onResult(new RegistrationEvent("Login OTP requested", MapsKt.mapOf(new Pair[]{TuplesKt.to("resend", Boolean.valueOf(resend))}), (Map)null, 4, (DefaultConstructorMarker)null));
   }

   private final void trackOtpValidated(boolean correct) {
      // The same pattern as above, but it carries whether the entered code was correct.
      this.callback.onResult(new RegistrationEvent("Login OTP validated", MapsKt.mapOf(new Pair[]{TuplesKt.to("correct", Boolean.valueOf(correct))}), (Map)null, 4, (DefaultConstructorMarker)null));
   }

   private final void trackOtpSubmitted() {
      // Mask 6 marks both map arguments as defaulted, so the event carries only its name.
      this.callback.onResult(new RegistrationEvent("Login OTP submitted", (Map)null, (Map)null, 6, (DefaultConstructorMarker)null));
   }

   public LoginOtpPresenter(LoginOtpView view, ReferralOtpErrorHandler loginOtpErrorHandler, LoginUseCase loginUsecase, DriverType driver, Observable<Long> timerObservable, DriverRegistrationClient.FlowCallback callback) {
      super(view);
      this.loginOtpErrorHandler = loginOtpErrorHandler;
      this.loginUsecase = loginUsecase;
      this.driver = driver;
      this.timerObservable = timerObservable;
      this.callback = callback;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }

   // Ignores errors from the timer.
   static final class NoOpConsumer<T> implements Consumer {
      public static final NoOpConsumer INSTANCE = new NoOpConsumer<>();

      @Override
      public void accept(Object value) {
      }
   }
}
