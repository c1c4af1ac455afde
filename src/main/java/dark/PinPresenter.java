/*
 * Runs a PIN screen as a small state machine over PinStep. handleResultCode sets the starting step
 * from a result code, and onSubmit moves between steps or sends the PIN and OTP to PinUseCase
 * through submitPinRequest. The fields state and resetFlow are shared by these paths: resetFlow
 * starts true, is cleared only when the result code is 464, and decides whether resetPin or setPin
 * is called. Request failures of type PinError go through handlePinError, which may send the flow
 * back to the OTP step.
 */
package dark;

import com.talrirel.pin.error.PinError;

import java.util.Locale;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.CompletableSubscribeProxy;
import io.reactivex.Completable;
import io.reactivex.CompletableConverter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PinPresenter extends BasePaymentPresenter<PinView> {

   /**
    * The actions object is fetched from pinUi on first use rather than in the constructor, and the
    * same instance is reused afterwards.
    */
   private final Lazy<PinFeature.PinUiActions> viewActionsLazy;
   private final PinUseCase useCase;
   private final PinFeature.PinUi pinUi;

   private boolean resetFlow;
   private PinStep state;

   public final PinStep getState() {
      return this.state;
   }

   public final boolean isResetFlow() {
      return this.resetFlow;
   }

   public PinPresenter(PinView view, PinUseCase useCase, PinFeature.PinUi pinUi) {
      super(view);
      this.useCase = useCase;
      this.pinUi = pinUi;
      // ENTER_PIN and a reset flow are the defaults until handleResultCode replaces them.
      this.state = PinStep.ENTER_PIN;
      this.resetFlow = true;
      this.viewActionsLazy = LazyKt.lazy(new Function0<PinFeature.PinUiActions>() {
         @Override
         public final PinFeature.PinUiActions invoke() {
            return PinPresenter.this.pinUi.getActions();
         }
      });
   }

   private final PinFeature.PinUiActions getActions() {
      return this.viewActionsLazy.getValue();
   }

   /**
    * resetFlow chooses the call: true (the default) uses resetPin, false (after result code 464)
    * uses setPin, and both get the same pin and otp.
    */
   private final Completable createPinRequest(String pin, String otp) {
      Completable request;
      if(this.resetFlow) {
         request = this.useCase.resetPin(pin, otp);
      } else {
         request = this.useCase.setPin(pin, otp);
      }

      return request;
   }

   private final void handlePinError(PinError error, String pin) {
      // Checks run in this order, so an error that is both rate limited and OTP related shows the
      // rate limit card. OTP invalid reopens the OTP step with the error flag set and keeps the
      // pin for the next submit. OTP required reopens it without the error flag.
      if(error.isRateLimited()) {
         this.getView().showRateLimitCard();
         this.getActions().showStatusMessage(PulsaErrorType.RATE_LIMIT_ERROR.toString());
      } else if(error.isOtpInvalid()) {
         this.setState(PinStep.OTP, pin, true);
         this.getActions().showOtpRequired(PinStep.OTP.toString());
      } else if(error.isOtpRequired()) {
         this.setState(PinStep.OTP, pin, false);
      } else {
         this.getView().showErrorCard();
         this.getActions().showStatusMessage(PulsaErrorType.GENERIC_ERROR.toString());
      }

   }

   private final void setState(PinStep step, String pin, boolean showError) {
      // The step is stored before the view and tracking calls, so both see the new step.
      this.state = step;
      this.getView().showPinFragment(this.state, pin, showError);
      this.getActions().trackEvent(step.toString());
   }

   private final void submitPinRequest(final String pin, final String otp) {
      // Progress is shown on subscribe and hidden in doOnEvent, which runs on both completion and
      // error, so the indicator is cleared on either path. A non-null otp selects the OTP
      // indicator, and a null otp selects the reset PIN indicator.
      Completable completable = this.createPinRequest(pin, otp).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer<Disposable>() {
         @Override
         public final void accept(Disposable disposable) {
            if(otp != null) {
               PinPresenter.this.getView().showOtpProgress();
            } else {
               PinPresenter.this.getView().showResetPinProgress();
            }

         }
      }).doOnEvent(new Consumer<Throwable>() {
         @Override
         public final void accept(Throwable e) {
            if(otp != null) {
               PinPresenter.this.getView().hideOtpProgress();
            } else {
               PinPresenter.this.getView().hideResetPinProgress();
            }

         }
      }).doOnComplete(new Action() {
         @Override
         public final void run() {
            if(PinPresenter.this.isResetFlow()) {
               PinPresenter.this.getActions().showRateLimitError();
            } else {
               PinPresenter.this.getActions().showGenericError();
            }

         }
      }).doOnError(new Consumer<Throwable>() {
         @Override
         public final void accept(Throwable e) {
            if(PinPresenter.this.isResetFlow()) {
               PinPresenter.this.getActions().showPinSuccess();
            } else {
               PinPresenter.this.getActions().showEnterPin();
            }

         }
      });
      Intrinsics.checkNotNullExpressionValue(completable, "getPinApi(pin, otp)\n    \u2026ailed()\n                }");
      // The subscription is tied to the view's ON_DESTROY event, so callbacks stop once that event
      // has passed.
      Object converted = completable.as((CompletableConverter)AutoDispose.autoDisposable(this.getView().requestPermission(Lifecycle.Event.ON_DESTROY)));
      Intrinsics.checkNotNullExpressionValue(converted, "this.`as`(AutoDispose.au\u2026isposable<Any>(provider))");
      ((CompletableSubscribeProxy)converted).subscribe(new Action() {
         @Override
         public final void run() {
            PinPresenter.this.getView().showResetPinCard(pin);
         }
      }, new Consumer<Throwable>() {
         @Override
         public final void accept(Throwable e) {
            if(e instanceof PinError) {
               PinPresenter.this.handlePinError((PinError)e, pin);
            } else {
               PinPresenter.this.getView().showErrorCard();
            }

         }
      });
   }

   // Result codes 461 and 465 start at PIN entry, 464 starts PIN setup; any other code is rejected.
   private final PinStep toState(int resultCode) {
      PinStep step;
      if(resultCode != 461) {
         if(resultCode != 464) {
            if(resultCode != 465) {
               throw new IllegalArgumentException("This flow is prohibited");
            }

            step = PinStep.ENTER_PIN;
         } else {
            step = PinStep.SET_PIN;
         }
      } else {
         step = PinStep.ENTER_PIN;
      }

      return step;
   }

   @Override
   public Locale getLocale() {
      return this.pinUi.getLocale();
   }

   public final void handleResultCode(int resultCode) {
      // toState throws before the assignment for codes other than 461, 464 and 465, so state stays
      // unchanged in that case. For example, 464 gives SET_PIN and switches to the set flow, while
      // 465 gives ENTER_PIN, with isErrorCode deciding whether the step opens with an error.
      this.state = this.toState(resultCode);
      if(this.state == PinStep.SET_PIN) {
         this.resetFlow = false;
         this.getView().showActivateGopayCard(new Function0() {
            @Override
            public Object invoke() {
               this.resetState();
               return Unit.INSTANCE;
            }

            public final void resetState() {
               // Reopens the current step with no pin and no error flag.
               PinPresenter.this.setState(PinPresenter.this.getState(), (String)null, false);
            }
         }, new Function0() {
            @Override
            public Object invoke() {
               this.showSetPinFailure();
               return Unit.INSTANCE;
            }

            public final void showSetPinFailure() {
               PinPresenter.this.getActions().showSetPinFailure();
            }
         });
      } else {
         boolean isError = PinError.Companion.isErrorCode(resultCode);
         if(isError) {
            this.getActions().showErrorMessage(this.state.toString());
         }

         this.setState(this.state, (String)null, isError);
      }

   }

   public final void onSubmit(String pin, String otp) {
      // Case numbers come from the switch map over the step's ordinal. Case 1 returns a non-null
      // pin to the view, and a null pin moves to FORGOT_PIN. Cases 2 and 3 move to CONFIRM_PIN
      // carrying the pin. Cases 4 and 5 submit the request. Any other step does nothing.
      switch(PinStateSwitchMap.$SwitchMap$dark$PinStep[this.state.ordinal()]) {
      case 1:
         if(pin != null) {
            this.getView().returnPinResult(pin);
            return;
         }

         this.setState(PinStep.FORGOT_PIN, (String)null, false);
         break;
      case 2:
      case 3:
         this.setState(PinStep.CONFIRM_PIN, pin, false);
         return;
      case 4:
      case 5:
         if(pin == null) {
            // A null pin throws a NullPointerException here, so submitPinRequest never receives a
            // null pin.
            Intrinsics.throwNpe();
         }

         this.submitPinRequest(pin, otp);
      }

   }

   @Override
   public void onDestroy() {
   }
}
