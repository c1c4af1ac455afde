/*
 * Decides whether a set-PIN banner is shown. checkIfPinSet asks the use case on the io scheduler,
 * delivers the result on the main thread and ties the subscription to the view's ON_DESTROY event
 * through AutoDispose. A true result dismisses the banner, while false shows it, records a viewed
 * event and registers one dismiss listener on the tracker. Errors move the view to its confirm
 * state and record the error message. setView must be called before checkIfPinSet or any callback
 * runs, otherwise view access throws an uninitialized-property exception. The source tag starts
 * empty and is attached to every tracked event.
 */
package dark;

import android.annotation.SuppressLint;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Single;
import io.reactivex.SingleConverter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SetPinBannerPresenter {
   @SuppressLint({"CheckResult"})
   public final void checkIfPinSet() {
      // doOnSubscribe calls onCancel on the view as soon as the query starts, before any result
      // arrives.
      Single<Boolean> pinStatus = this.useCase.isPinSet().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe((Consumer)(new Consumer() {
         @Override
         public void accept(Object p1) {
            onSubscribe((Disposable)p1);
         }

         public final void onSubscribe(Disposable disposable) {
            SetPinBannerPresenter.getView(SetPinBannerPresenter.this).onCancel();
         }
      }));
      Intrinsics.checkNotNullExpressionValue(pinStatus, "setPinPromptUseCase.isPi\u2026immer()\n                }");
      ConfirmationActions currentView = this.view;
      // This throws when setView was not called first.
      if (currentView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("view");
      }

      // AutoDispose disposes the query once the view's lifecycle reaches ON_DESTROY, so no status
      // or error reaches a destroyed view.
      Object scoped = pinStatus.as((SingleConverter)AutoDispose.autoDisposable(currentView.observeState(Lifecycle.Event.ON_DESTROY)));
      Intrinsics.checkNotNullExpressionValue(scoped, "this.`as`(AutoDispose.autoDisposable(provider))");
      ((SingleSubscribeProxy)scoped).subscribe((Consumer)(new Consumer() {
         @Override
         public void accept(Object p1) {
            onStatus((Boolean)p1);
         }

         public final void onStatus(Boolean pinSet) {
            handlePinStatus(SetPinBannerPresenter.this, pinSet);
         }
      }), (Consumer)(new Consumer() {
         @Override
         public void accept(Object p1) {
            onError((Throwable)p1);
         }

         // On failure the view is switched to onConfirm first, and then the error is recorded
         // through trackError.
         public final void onError(Throwable it) {
            DebugUtilsKt.getClassName(SetPinBannerPresenter.this);
            it.getMessage();
            SetPinBannerPresenter.getView(SetPinBannerPresenter.this).onConfirm();
            SetPinBannerPresenter presenter = SetPinBannerPresenter.this;
            Intrinsics.checkNotNullExpressionValue(it, "it");
            SetPinBannerPresenter.handleError(presenter, it);
         }
      }));
   }

   private final void trackBannerViewed() {
      PinEventTracker.trackDefault(this.tracker, "SetPinBannerViewed", MapsKt.mutableMapOf(TuplesKt.to("Source", this.source)), null, 4, null);
   }

   public final void onBannerClicked() {
      PinEventTracker.trackDefault(this.tracker, "SetPinBannerClicked", MapsKt.mutableMapOf(TuplesKt.to("Source", this.source)), null, 4, null);
   }

   private final void trackError(Throwable it) {
      // The error event carries the throwable's message as "Error Type", which can be null for
      // exceptions without a message.
      PinEventTracker.trackDefault(this.tracker, "CheckIfPinSet", MapsKt.mutableMapOf(TuplesKt.to("Source", this.source), TuplesKt.to("Error Type", it.getMessage())), null, 4, null);
   }

   private final void applyPinStatus(Boolean pinSet) {
      // Both branches use areEqual, so a null status matches neither and leaves the view
      // unchanged.
      if (Intrinsics.areEqual(pinSet, true)) {
         ConfirmationActions currentView = this.view;
         if (currentView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
         }

         currentView.onDismiss();
      } else if (Intrinsics.areEqual(pinSet, false)) {
         ConfirmationActions currentView = this.view;
         if (currentView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
         }

         // Each false result calls onRetry and records another banner-viewed event, even though
         // the listener is added only once.
         currentView.onRetry();
         this.trackBannerViewed();
         // Registers the dismiss listener once, so repeated checks reuse the same listener.
         if (this.dismissListener == null) {
            // When fired, the listener asks the use case to prompt PIN setup and then dismisses
            // the banner through the view.
            this.dismissListener = new DismissListener() {
               @Override
               public void onDismiss() {
                  SetPinBannerPresenter.getSetPinUseCase(SetPinBannerPresenter.this).promptSetPin();
                  SetPinBannerPresenter.getView(SetPinBannerPresenter.this).onDismiss();
               }
            };
            this.tracker.getListeners().add(this.dismissListener);
         }
      }

   }

   /**
    * These static helpers give the anonymous callbacks access to private state; getView throws
    * when no view was set.
    */
   public static final ConfirmationActions getView(SetPinBannerPresenter $this) {
      ConfirmationActions currentView = $this.view;
      if (currentView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("view");
      }

      return currentView;
   }

   public static final void handlePinStatus(SetPinBannerPresenter $this, Boolean it) {
      $this.applyPinStatus(it);
   }

   public static final SetPinUseCase getSetPinUseCase(SetPinBannerPresenter $this) {
      return $this.useCase;
   }

   public static final void handleError(SetPinBannerPresenter $this, Throwable it) {
      $this.trackError(it);
   }

   /**
    * The view is left unset until setView, and source starts as an empty string until setSource.
    */
   public SetPinBannerPresenter(SetPinUseCase useCase, PinEventTracker tracker) {
      this.useCase = useCase;
      this.tracker = tracker;
      this.source = "";
   }

   public final void setView(ConfirmationActions view) {
      this.view = view;
   }

   public final void setSource(String source) {
      this.source = source;
   }
   private final SetPinUseCase useCase;
   private final PinEventTracker tracker;
   private ConfirmationActions view;
   private String source;
   /**
    * This stays null until the first false status and is then kept, so the check at registration
    * sees it on later calls.
    */
   private DismissListener dismissListener;
}
