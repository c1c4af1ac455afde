/*
 * Follows a submitted pulsa order until its outcome is known. fetchHistory loads the order by the
 * view's order id on the io scheduler and runs a countdown in the view while it waits. It then
 * maps the order's status string to a ProgressStatus that the view displays. The start of the
 * request and each resulting state are reported as a "Pulsa Payment Status Card" event carrying
 * the view's remaining time. The subscription is disposed through AutoDispose when the view's
 * requestPermission(ON_DESTROY) provider emits.
 */
package dark;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PulsaTransactionProgressPresenter extends BasePaymentPresenter<PulsaPaymentView> {
   private final PaymentHistoryService historyUseCase;
   private final EmptyHolder timer;
   private final QrCodeListener router;
   private final PulsaRouter.AnalyticsTracker eventListener;
   private final Locale locale;

   @Override
   public void onDestroy() {
      // Sends an event named "Pulsa Timer Screen Initiated" with empty attribute and value maps
      // whenever the presenter is destroyed.
      this.trackEvent("Pulsa Timer Screen Initiated", (Map)(new LinkedHashMap()), (Map)(new LinkedHashMap()));
   }

   @Override
   public Locale getLocale() {
      return this.locale;
   }

   public final void fetchHistory() {
      // The order id is read from the view when the chain is built, so the view must already hold
      // it.
      Single single = this.historyUseCase.getPaymentDetail(this.getView().getOrderId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe((Consumer)(new Consumer() {
         @Override
         public void accept(Object disposable) {
            this.onSubscribe((Disposable)disposable);
         }

         public final void onSubscribe(Disposable it) {
            // On subscribe, progress and countdown start first, and then InProgress is tracked
            // with the view's remaining time at that moment.
            PulsaTransactionProgressPresenter.this.getView().showProgress();
            PulsaTransactionProgressPresenter.this.getView().startCountdown();
            PulsaTransactionProgressPresenter.access$trackStatus(PulsaTransactionProgressPresenter.this, PulsaTransactionProgressPresenter.ProgressStatus.InProgress, PulsaTransactionProgressPresenter.this.getView().getRemainingTime());
         }
      }));
      Intrinsics.checkExpressionValueIsNotNull(single, "historyUseCase.getHistor\u2026Left())\n                }");
      // Ties disposal to the view's requestPermission(ON_DESTROY) provider, so results arriving
      // after destruction are dropped.
      Object proxy = single.as(AutoDispose.autoDisposable(this.getView().requestPermission(Lifecycle.Event.ON_DESTROY)));
      Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
      ((SingleSubscribeProxy)proxy).subscribe((Consumer)(new Consumer() {
         @Override
         public void accept(Object order) {
            this.handleOrder((Order)order);
         }

         public final void handleOrder(Order order) {
            // The countdown stops for every returned order, including the pending branch, which
            // only updates state and tracking.
            PulsaTransactionProgressPresenter.this.getView().stopCountdown();
            String status = order.getStatus();
            // The comparison uses the string form of MessageStatus; Intrinsics.areEqual is
            // null-safe, so a null status falls through to the in-progress branch.
            if(Intrinsics.areEqual(status, MessageStatus.SUCCEED.toString())) {
               PulsaTransactionProgressPresenter.this.getView().showPaymentState(PulsaTransactionProgressPresenter.ProgressStatus.Success);
               PulsaTransactionProgressPresenter.this.getView().stopCountdown();
               PulsaTransactionProgressPresenter.access$trackStatus(PulsaTransactionProgressPresenter.this, PulsaTransactionProgressPresenter.ProgressStatus.Success, PulsaTransactionProgressPresenter.this.getView().getRemainingTime());
            } else if(Intrinsics.areEqual(status, MessageStatus.FAILED.toString())) {
               PulsaTransactionProgressPresenter.this.getView().showPaymentState(PulsaTransactionProgressPresenter.ProgressStatus.Failed);
               PulsaTransactionProgressPresenter.this.getView().stopCountdown();
               PulsaTransactionProgressPresenter.access$trackStatus(PulsaTransactionProgressPresenter.this, PulsaTransactionProgressPresenter.ProgressStatus.Failed, PulsaTransactionProgressPresenter.this.getView().getRemainingTime());
            } else {
               // Any status other than succeed or failed is shown as still in progress.
               PulsaTransactionProgressPresenter.this.getView().showPaymentState(PulsaTransactionProgressPresenter.ProgressStatus.InProgress);
               PulsaTransactionProgressPresenter.access$trackStatus(PulsaTransactionProgressPresenter.this, PulsaTransactionProgressPresenter.ProgressStatus.InProgress, PulsaTransactionProgressPresenter.this.getView().getRemainingTime());
            }

         }
      }), (Consumer)(new Consumer() {
         @Override
         public void accept(Object throwable) {
            this.onError((Throwable)throwable);
         }

         // Errors show the pending state and stop the countdown.
         public final void onError(Throwable throwable) {
            PulsaTransactionProgressPresenter.this.showInProgress();
            if(throwable.getMessage() != null) {
               PulsaTransactionProgressPresenter.access$getTimer$p(PulsaTransactionProgressPresenter.this);
               TagUtils.getSimpleClassName(PulsaTransactionProgressPresenter.this);
            }

         }
      }));
   }

   public final void showInProgress() {
      // Unlike handleOrder, no analytics event is sent here, so errors leave no status-card event.
      this.getView().showPaymentState(PulsaTransactionProgressPresenter.ProgressStatus.InProgress);
      this.getView().stopCountdown();
   }

   public final void openPaymentStatusCard() {
      // Asks the router to open order history, marking the payment status card as the entry point.
      this.router.onSuccess((PulsaAction)(new PulsaAction.OpenHistoryAction(PulsaEntryPoint.PaymentStatusCard)));
   }

   /**
    * Example: Success with timeElapsed 42 sends {Status=Success, TimeElapsed=42}; fetchHistory
    * passes the view's getRemainingTime as this value.
    */
   private final void trackStatusCard(PulsaTransactionProgressPresenter.ProgressStatus status, long timeElapsed) {
      Pair statusPair = TuplesKt.to("Status", status.name());
      Pair timeElapsedPair = TuplesKt.to("TimeElapsed", Long.valueOf(timeElapsed));
      this.trackEvent("Pulsa Payment Status Card", MapsKt.mapOf(new Pair[]{statusPair, timeElapsedPair}), (Map)(new LinkedHashMap()));
   }

   // Substitutes empty maps for the arguments flagged as omitted in the mask.
   static void trackEvent$default(PulsaTransactionProgressPresenter presenter, String eventName, Map eventAttributes, Map eventValue, int mask, Object marker) {
      presenter.trackEvent(eventName, (mask & 2) != 0 ? (Map)new LinkedHashMap() : eventAttributes, (mask & 4) != 0 ? (Map)new LinkedHashMap() : eventValue);
   }

   private final void trackEvent(String eventName, Map<String, Object> eventAttributes, Map<String, Object> eventValue) {
      this.eventListener.trackEvent(eventName, eventAttributes, eventValue);
   }

   public PulsaTransactionProgressPresenter(PulsaPaymentView view, QrCodeListener router, PaymentHistoryService historyUseCase, PulsaRouter.AnalyticsTracker eventListener, Locale locale, EmptyHolder timer) {
      // The view goes to the base presenter, and getView reads it from there.
      super(view);
      this.router = router;
      this.historyUseCase = historyUseCase;
      this.eventListener = eventListener;
      this.locale = locale;
      this.timer = timer;
   }

   public static final EmptyHolder access$getTimer$p(PulsaTransactionProgressPresenter $this) {
      return $this.timer;
   }

   public static final void access$trackStatus(PulsaTransactionProgressPresenter $this, PulsaTransactionProgressPresenter.ProgressStatus status, long timeElapsed) {
      $this.trackStatusCard(status, timeElapsed);
   }

   /**
    * Shared with PulsaPaymentPresenter; name() is the value sent as the Status analytics
    * attribute, so renaming a constant changes the tracked data.
    */
   public static enum ProgressStatus {
      InProgress,
      Success,
      Failed;
   }
}
