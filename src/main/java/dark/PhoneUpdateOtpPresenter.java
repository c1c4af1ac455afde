/*
 * Presents the one-time-code step of a phone-number update: showOtpDetails loads the new number
 * and the code settings together, submitOtp sends the entered code, and resendOtp asks for a new
 * one. Each call runs an Rx Single from PhoneUpdateUsecase, moves results to the Android main
 * thread, and ties the subscription to the ON_DESTROY lifecycle event so it is disposed with the
 * screen. Successes drive view updates and cooldown timers, while failures go through handleError,
 * which maps PhoneUpdateException reasons to view error states. A COMPLETED submission also
 * refreshes the session profile and reports the outcome to analytics.
 */
package dark;

import com.obvaria.driver.ulysses.phoneUpdate.PhoneUpdateException;

import java.util.concurrent.TimeUnit;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.CompletableSubscribeProxy;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Completable;
import io.reactivex.CompletableConverter;
import io.reactivex.Single;
import io.reactivex.SingleConverter;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.uber.autodispose.AutoDispose;

public final class PhoneUpdateOtpPresenter extends BasePresenter5<PhoneUpdateOtpView> {
   private final DriverAnalyticsTracker analytics;
   /**
    * Fallback error text, read only through getOtpHintText. It is used for GENERIC errors without
    * a message and for any Throwable that is not a PhoneUpdateException.
    */
   private final Lazy otpHintText$delegate;
   private final DriverSessionRepository driverProfileUsecase;
   /**
    * Fallback text for CODE_EXPIRED errors whose exception has no message. It is read only through
    * getResendText.
    */
   private final Lazy resendText$delegate;
   /**
    * Used here only to look up strings by resource id, both for the lazy fallbacks and for the
    * heading passed to showOtpSent.
    */
   private final AppResourceProvider router;
   private final PhoneUpdateUsecase phoneUpdateUsecase;

   public PhoneUpdateOtpPresenter(PhoneUpdateOtpView view, PhoneUpdateUsecase phoneUpdateUsecase, DriverSessionRepository driverProfileUsecase, AppResourceProvider router, DriverAnalyticsTracker analytics) {
      super(view);
      this.phoneUpdateUsecase = phoneUpdateUsecase;
      this.driverProfileUsecase = driverProfileUsecase;
      this.router = router;
      this.analytics = analytics;
      // LazyKt.lazy with a plain initializer is synchronized, so getString runs at most once, on
      // first read, and the string is cached after that.
      this.otpHintText$delegate = LazyKt.lazy((Function0)(new Function0() {
         public final String getText() {
            return PhoneUpdateOtpPresenter.this.router.getString(2131887110);
         }

         @Override
         public Object invoke() {
            return this.getText();
         }
      }));
      this.resendText$delegate = LazyKt.lazy((Function0)(new Function0() {
         public final String getText() {
            return PhoneUpdateOtpPresenter.this.router.getString(2131887711);
         }

         @Override
         public Object invoke() {
            return this.getText();
         }
      }));
   }

   /**
    * Turns any failure from the three requests into exactly one view error call, or none for
    * unhandled reasons.
    */
   private final void handleError(Throwable error) {
      if(error instanceof PhoneUpdateException) {
         PhoneUpdateException.Reason reason = ((PhoneUpdateException)error).getReason();
         // Reasons other than these three fall to default, return without a view call, and leave
         // the screen as it was.
         switch(reason) {
         case RATE_LIMIT:
            this.getView().showRateLimitError();
            return;
         case CODE_EXPIRED:
            PhoneUpdateOtpView expiredView = this.getView();
            String expiredMessage = error.getMessage();
            // A null message falls back to the resend text, so showCodeExpired never gets null.
            if(expiredMessage == null) {
               expiredMessage = this.getResendText();
            }

            expiredView.showCodeExpired(expiredMessage);
            return;
         case GENERIC:
            PhoneUpdateOtpView genericView = this.getView();
            String genericMessage = error.getMessage();
            // As with the expired case, a missing message falls back to the hint text.
            if(genericMessage == null) {
               genericMessage = this.getOtpHintText();
            }

            genericView.showGenericError(genericMessage);
            return;
         default:
            return;
         }
      } else {
         // Any other Throwable gets the generic hint text, not its own message.
         this.getView().showGenericError(this.getOtpHintText());
      }

   }

   private final String getOtpHintText() {
      return (String)this.otpHintText$delegate.getValue();
   }

   private final String getResendText() {
      return (String)this.resendText$delegate.getValue();
   }

   /**
    * Single.zip emits only after both requests succeed and fails with the first error if either
    * fails. The pair holds the OTP entity first and the new number second, which is how
    * showOtpDetails reads it.
    */
   private final Single<Pair<PhoneUpdateOtpEntity, String>> fetchOtpDetailsAndNumber() {
      Single<String> newPhoneNumber = this.phoneUpdateUsecase.getNewPhoneNumber();
      Single<PhoneUpdateOtpEntity> otpDetails = this.phoneUpdateUsecase.fetchOtpDetails();
      Single zipped = Single.zip((SingleSource)newPhoneNumber, (SingleSource)otpDetails, (BiFunction)OtpDetailsZipper.INSTANCE);
      Intrinsics.checkNotNullExpressionValue(zipped, "Single.zip(\n            \u2026              }\n        )");
      return zipped;
   }

   /**
    * Refreshes the stored profile after a completed update and records success or failure under
    * the "Home" label.
    */
   private final void syncDriverProfile() {
      Completable completable = this.driverProfileUsecase.syncProfile();
      completable = completable.observeOn(AndroidSchedulers.mainThread());
      Intrinsics.checkNotNullExpressionValue(completable, "driverProfileUsecase.syn\u2026dSchedulers.mainThread())");
      // Binding to ON_DESTROY disposes the sync if the screen is destroyed first, so neither
      // analytics callback runs after that.
      Object proxy = completable.as((CompletableConverter)AutoDispose.autoDisposable(this.scopeForEvent(Lifecycle.Event.ON_DESTROY)));
      Intrinsics.checkNotNullExpressionValue(proxy, "this.`as`(AutoDispose.au\u2026isposable<Any>(provider))");
      ((CompletableSubscribeProxy)proxy).subscribe((Action)(new Action() {
         @Override
         public final void run() {
            PhoneUpdateOtpPresenter.this.analytics.trackProfileRefreshSuccess("Home");
         }
      }), (Consumer)(new Consumer() {
         @Override
         public void accept(Object error) {
            // Failure is only tracked; supplying this error consumer keeps RxJava from routing the
            // error to its global handler.
            PhoneUpdateOtpPresenter.this.analytics.trackProfileRefreshFailure("Home");
            DebugUtilsKt.getClassName(PhoneUpdateOtpPresenter.this);
         }
      }));
   }

   private final void trackOtpSubmitted() {
      DriverAnalyticsTracker.sendEventsDefault(this.analytics, new AnalyticsEvent("OTP Submitted", null, null, 6, null), null, 2, null);
   }

   private final void trackResendOtp() {
      DriverAnalyticsTracker.sendEventsDefault(this.analytics, new AnalyticsEvent("Resend OTP", null, null, 6, null), null, 2, null);
   }

   public final void resendOtp() {
      // Tracked before the request is made, so each tap is counted even when the resend fails.
      this.trackResendOtp();
      Single single = this.phoneUpdateUsecase.resendOtp();
      single = single.observeOn(AndroidSchedulers.mainThread()).doOnSubscribe((Consumer)(new Consumer() {
         @Override
         public void accept(Object disposable) {
            PhoneUpdateOtpPresenter.this.getView().showResendLoading();
            // Both spinners start at subscription, before the request result arrives.
            PhoneUpdateOtpPresenter.this.getView().showLoading();
         }
      })).doOnEvent((BiConsumer)(new BiConsumer() {
         @Override
         public void accept(Object otpDetails, Object error) {
            PhoneUpdateOtpPresenter.this.getView().hideResendLoading();
         }
      }));
      Intrinsics.checkNotNullExpressionValue(single, "phoneUpdateUsecase.resen\u2026ading()\n                }");
      Object proxy = single.as((SingleConverter)AutoDispose.autoDisposable(this.scopeForEvent(Lifecycle.Event.ON_DESTROY)));
      Intrinsics.checkNotNullExpressionValue(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
      ((SingleSubscribeProxy)proxy).subscribe((Consumer)(new Consumer() {
         @Override
         public void accept(Object otpDetails) {
            // The entity timer is in seconds and the view expects milliseconds, so 30 becomes
            // 30000.
            PhoneUpdateOtpPresenter.this.getView().showCooldown(TimeUnit.SECONDS.toMillis(((PhoneUpdateOtpEntity)otpDetails).getTimerInSeconds()));
         }
      }), (Consumer)(new Consumer() {
         @Override
         public void accept(Object error) {
            Throwable throwable = (Throwable)error;
            Intrinsics.checkNotNullExpressionValue(throwable, "it");
            // Routes resend failures, such as RATE_LIMIT, to their mapped view state.
            PhoneUpdateOtpPresenter.this.handleError(throwable);
         }
      }));
   }

   /**
    * Loads the data for the screen's first state. The view gets the sent message, the cooldown and
    * the code length in that order, all from one zipped result.
    */
   public final void showOtpDetails() {
      Single single = this.fetchOtpDetailsAndNumber();
      single = single.observeOn(AndroidSchedulers.mainThread());
      Intrinsics.checkNotNullExpressionValue(single, "getOtpDataAndNewNumber()\u2026dSchedulers.mainThread())");
      Object proxy = single.as((SingleConverter)AutoDispose.autoDisposable(this.scopeForEvent(Lifecycle.Event.ON_DESTROY)));
      Intrinsics.checkNotNullExpressionValue(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
      ((SingleSubscribeProxy)proxy).subscribe((Consumer)(new Consumer() {
         @Override
         public void accept(Object value) {
            Pair details = (Pair)value;
            // The heading is a resource string. The length is passed as the entity returns it,
            // while showOtpLength below gets it cast to int.
            PhoneUpdateOtpPresenter.this.getView().showOtpSent(PhoneUpdateOtpPresenter.this.router.getString(2131887544), ((PhoneUpdateOtpEntity)details.getFirst()).getOtpLength(), (String)details.getSecond());
            // Same seconds-to-milliseconds conversion as in resendOtp.
            PhoneUpdateOtpPresenter.this.getView().showCooldown(TimeUnit.SECONDS.toMillis(((PhoneUpdateOtpEntity)details.getFirst()).getTimerInSeconds()));
            PhoneUpdateOtpPresenter.this.getView().showOtpLength((int)((PhoneUpdateOtpEntity)details.getFirst()).getOtpLength());
         }
      }), (Consumer)(new Consumer() {
         @Override
         public void accept(Object error) {
            DebugUtilsKt.getClassName(PhoneUpdateOtpPresenter.this);
            PhoneUpdateOtpPresenter.this.handleError((Throwable)error);
         }
      }));
   }

   /**
    * Sends the code and moves the screen on to a challenge or a verified state, depending on the
    * returned status.
    */
   public final void submitOtp(String otp) {
      this.trackOtpSubmitted();
      Single single = this.phoneUpdateUsecase.submitOtp(otp);
      single = single.observeOn(AndroidSchedulers.mainThread()).doOnSubscribe((Consumer)(new Consumer() {
         @Override
         public void accept(Object disposable) {
            PhoneUpdateOtpPresenter.this.getView().showSubmitLoading();
            PhoneUpdateOtpPresenter.this.getView().showLoading();
            // Hiding the previous error at subscription keeps an old failure message from showing
            // beside a retried code.
            PhoneUpdateOtpPresenter.this.getView().hideError();
         }
      })).doOnEvent((BiConsumer)(new BiConsumer() {
         @Override
         public void accept(Object status, Object error) {
            PhoneUpdateOtpPresenter.this.getView().hideSubmitLoading();
         }
      }));
      Intrinsics.checkNotNullExpressionValue(single, "phoneUpdateUsecase.submi\u2026ading()\n                }");
      Object proxy = single.as((SingleConverter)AutoDispose.autoDisposable(this.scopeForEvent(Lifecycle.Event.ON_DESTROY)));
      Intrinsics.checkNotNullExpressionValue(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
      ((SingleSubscribeProxy)proxy).subscribe((Consumer)(new Consumer() {
         @Override
         public void accept(Object value) {
            PhoneUpdateStatus status = (PhoneUpdateStatus)value;
            // A null status, or any status other than CHALLENGE and COMPLETED, changes nothing on
            // screen.
            if(status != null) {
               switch(status) {
               case CHALLENGE:
                  PhoneUpdateOtpPresenter.this.getView().showChallenge();
                  break;
               case COMPLETED:
                  PhoneUpdateOtpPresenter.this.getView().showVerified();
                  // The profile is synced only for COMPLETED, after the verified state is shown.
                  PhoneUpdateOtpPresenter.this.syncDriverProfile();
                  break;
               default:
                  break;
               }
            }

         }
      }), (Consumer)(new Consumer() {
         @Override
         public void accept(Object error) {
            Throwable throwable = (Throwable)error;
            Intrinsics.checkNotNullExpressionValue(throwable, "it");
            // A rejected or expired code reaches the view through the same reason mapping as the
            // other requests.
            PhoneUpdateOtpPresenter.this.handleError(throwable);
         }
      }));
   }
}
