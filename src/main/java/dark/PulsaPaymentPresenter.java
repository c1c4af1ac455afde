/*
 * Runs the two network steps of a pulsa purchase screen: an inquiry for the product the user
 * picked, then a payment against that inquiry. onProductSelected calls useCase.requestPurchase,
 * keeps the returned InquiryData and shows its details. confirmPayment and submitPayment then read
 * that stored inquiry, either to hand the number and amount to the navigator or to build a
 * PaymentRequest sent through useCase.fetchHistory. setView must be called before any request, and
 * both Rx chains are disposed when the view's observeResult(ON_DESTROY) provider fires. Analytics
 * go through a tracker fetched lazily from the navigator.
 */
package dark;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.reflect.KProperty;

public final class PulsaPaymentPresenter {
   /**
    * Kotlin property-reference metadata for the lazily delegated eventListener property backed by
    * eventListener$delegate.
    */
   static final KProperty[] delegatedProperties = new KProperty[] {(KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PulsaPaymentPresenter.class), "eventListener", "getEventListener()Lcom/talrirel/pulsa/PulsaClient$EventListener;"))};
   private final PulsaDataSource useCase;
   /**
    * Behaves like a lateinit property: each read checks for null and throws
    * UninitializedPropertyAccessException, so setView must run before any method that touches the
    * view.
    */
   private PaymentView view;
   private final PulsaRouter.PulsaHost navigator;
   /**
    * Null until an inquiry succeeds; confirmPayment does nothing while it is null, and
    * submitPayment throws if it is still null.
    */
   private InquiryData inquiryData;
   /**
    * Sent as the PhoneNumberType analytics attribute; starts as ShareScope.SELF's name and is
    * replaced on each product selection.
    */
   private String phoneNumberType;
   private final Lazy eventListener$delegate;

   /**
    * The tracker is resolved on first use through the navigator, so the navigator's getTracker
    * runs only when the first event is sent.
    */
   private final PulsaRouter.AnalyticsTracker getEventListener() {
      Lazy delegate = this.eventListener$delegate;
      return (PulsaRouter.AnalyticsTracker)delegate.getValue();
   }

   /**
    * The type is stored before the inquiry starts, so the later order and payment events carry the
    * type for this selection.
    */
   public final void onProductSelected(SelectedInventory selected, String phoneNumberType) {
      this.phoneNumberType = phoneNumberType;
      this.executeInquiry(selected);
   }

   public final void trackTermsOpened() {
      this.trackEvent("Pulsa Terms and Conditions Opened", (Map)(new LinkedHashMap()), (Map)(new LinkedHashMap()));
   }

   public final void trackOrderNow() {
      // Example: after onProductSelected(sel, "X"), this sends attributes {PhoneNumberType=X} with
      // an empty value map.
      Pair phoneNumberTypePair = TuplesKt.to("PhoneNumberType", this.phoneNumberType);
      this.trackEvent("Pulsa Order Now Selected", MapsKt.mapOf(phoneNumberTypePair), (Map)(new LinkedHashMap()));
   }

   public final void confirmPayment(String pin, Function0 onConfirmed) {
      InquiryData data = this.inquiryData;
      // With no successful inquiry yet, the call returns without invoking onConfirmed or the
      // navigator.
      if(data != null) {
         // A non-null pin goes straight to the callback; only a null pin routes through the
         // navigator's purchase flow.
         if(pin != null) {
            onConfirmed.invoke();
         } else {
            PulsaRouter.PulsaHost host = this.navigator;
            data = this.inquiryData;
            // The outer check already proved inquiryData non-null, so these repeated lateinit
            // checks cannot throw on a single thread.
            if(data == null) {
               Intrinsics.throwUninitializedPropertyAccessException("inquiryData");
            }

            String targetMsisdn = data.getTargetMsisdn();
            data = this.inquiryData;
            if(data == null) {
               Intrinsics.throwUninitializedPropertyAccessException("inquiryData");
            }

            BigDecimal amount = data.getTransactionAmount();
            PaymentView currentView = this.view;
            if(currentView == null) {
               Intrinsics.throwUninitializedPropertyAccessException("view");
            }

            // Passes the view's context so the host can run its own purchase UI, which receives
            // onConfirmed to call afterwards.
            host.submitPurchase(targetMsisdn, amount, currentView.getContext(), onConfirmed);
         }
      }
   }

   /**
    * The pin may be null (see submitPayment$default) and is passed unchanged to the payment
    * request.
    */
   public final void submitPayment(String pin) {
      PaymentView currentView = this.view;
      if(currentView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("view");
      }

      // Switches the view back to content before the request starts; executePayment then shows
      // progress on subscribe.
      currentView.showContent();
      StringCompanionObject companion = StringCompanionObject.INSTANCE;
      // The values from TagUtils.emptyTag fill the request slots that the inquiry does not supply.
      String firstTag = TagUtils.emptyTag(companion);
      InquiryData data = this.inquiryData;
      if(data == null) {
         Intrinsics.throwUninitializedPropertyAccessException("inquiryData");
      }

      String inquiryId = data.getInquiryId();
      data = this.inquiryData;
      if(data == null) {
         Intrinsics.throwUninitializedPropertyAccessException("inquiryData");
      }

      String inventoryId = data.getInventoryId();
      data = this.inquiryData;
      if(data == null) {
         Intrinsics.throwUninitializedPropertyAccessException("inquiryData");
      }

      String inventoryType = data.getInventoryType();
      companion = StringCompanionObject.INSTANCE;
      String secondTag = TagUtils.emptyTag(companion);
      data = this.inquiryData;
      if(data == null) {
         Intrinsics.throwUninitializedPropertyAccessException("inquiryData");
      }

      String targetMsisdn = data.getTargetMsisdn();
      companion = StringCompanionObject.INSTANCE;
      // Argument order matters: the constant 1, a tag, inquiry id, inventory id, inventory type, a
      // tag, target number and a final tag must match PaymentRequest's constructor.
      PaymentRequest payment = new PaymentRequest(1, firstTag, inquiryId, inventoryId, inventoryType, secondTag, targetMsisdn, TagUtils.emptyTag(companion));
      this.executePayment(pin, payment);
   }

   private final void executePayment(String pin, PaymentRequest payment) {
      // The payment call runs on the io scheduler and its result is delivered on the Android main
      // thread, so the view callbacks below touch the UI safely.
      Single single = this.useCase.fetchHistory(pin, payment).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe((Consumer)(new Consumer() {
         @Override
         public void accept(Object disposable) {
            this.onSubscribe((Disposable)disposable);
         }

         public final void onSubscribe(Disposable it) {
            PulsaPaymentPresenter.access$getView$p(PulsaPaymentPresenter.this).showProgress();
         }
      })).doOnEvent((BiConsumer)(new BiConsumer() {
         @Override
         public void accept(Object response, Object error) {
            this.onEvent((PaymentResponseData)response, (Throwable)error);
         }

         public final void onEvent(PaymentResponseData response, Throwable error) {
            // doOnEvent fires on both success and error before the subscriber's callbacks, so the
            // view is finished before the message or error is shown.
            PulsaPaymentPresenter.access$getView$p(PulsaPaymentPresenter.this).finish();
         }
      }));
      // Throws immediately if the chain returned null, rather than failing later in the
      // subscription.
      Intrinsics.checkExpressionValueIsNotNull(single, "useCase.pay(pin, payment\u2026ew.hideInProgressCard() }");
      PaymentView currentView = this.view;
      if(currentView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("view");
      }

      // AutoDispose disposes the subscription when the view's ON_DESTROY provider emits, so no
      // callback reaches the view after that.
      Object proxy = single.as(AutoDispose.autoDisposable(currentView.observeResult(Lifecycle.Event.ON_DESTROY)));
      Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
      ((SingleSubscribeProxy)proxy).subscribe((Consumer)(new Consumer() {
         @Override
         public void accept(Object response) {
            this.onResult((PaymentResponseData)response);
         }

         public final void onResult(PaymentResponseData response) {
            // Success is tracked before the UI update, so the "Pulsa Payment Screen" event is sent
            // even if showMessage throws.
            PulsaPaymentPresenter.access$trackStatus(PulsaPaymentPresenter.this, PulsaTransactionProgressPresenter.ProgressStatus.Success);
            PaymentView resultView = PulsaPaymentPresenter.access$getView$p(PulsaPaymentPresenter.this);
            InquiryData data = PulsaPaymentPresenter.access$getInquiryData$p(PulsaPaymentPresenter.this);
            // Reads the stored inquiry through the lateinit accessor; it is set here because
            // submitPayment already required it.
            resultView.showMessage(data.getTargetMsisdn(), response.getOrderNumber());
         }
      }), (Consumer)(new Consumer() {
         @Override
         public void accept(Object error) {
            this.onError((Throwable)error);
         }

         public final void onError(Throwable error) {
            // Failure is tracked with the same event name as success, differing only in the Status
            // attribute.
            PulsaPaymentPresenter.access$trackStatus(PulsaPaymentPresenter.this, PulsaTransactionProgressPresenter.ProgressStatus.Failed);
            PaymentView errorView = PulsaPaymentPresenter.access$getView$p(PulsaPaymentPresenter.this);
            Intrinsics.checkExpressionValueIsNotNull(error, "it");
            errorView.showError(error);
         }
      }));
   }

   private final void executeInquiry(final SelectedInventory selected) {
      // Unlike executePayment there is no subscribeOn, so subscribing to requestPurchase happens
      // on the calling thread; only the results are moved to the main thread.
      Single single = this.useCase.requestPurchase(selected.getInventoryId(), selected.getInventoryType(), selected.getTargetMsisdn()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe((Consumer)(new Consumer() {
         @Override
         public void accept(Object disposable) {
            this.onSubscribe((Disposable)disposable);
         }

         public final void onSubscribe(Disposable it) {
            PulsaPaymentPresenter.access$getView$p(PulsaPaymentPresenter.this).showProgress();
         }
      })).doOnEvent((BiConsumer)(new BiConsumer() {
         @Override
         public void accept(Object data, Object error) {
            this.onEvent((InquiryData)data, (Throwable)error);
         }

         public final void onEvent(InquiryData data, Throwable error) {
            // Runs for both outcomes, before onResult hides progress or onError navigates back.
            PulsaPaymentPresenter.access$getView$p(PulsaPaymentPresenter.this).finish();
         }
      }));
      Intrinsics.checkExpressionValueIsNotNull(single, "useCase.inquiry(selected\u2026ew.hideInProgressCard() }");
      PaymentView currentView = this.view;
      if(currentView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("view");
      }

      // Bound to the same ON_DESTROY scope as the payment call.
      Object proxy = single.as(AutoDispose.autoDisposable(currentView.observeResult(Lifecycle.Event.ON_DESTROY)));
      Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
      ((SingleSubscribeProxy)proxy).subscribe((Consumer)(new Consumer() {
         @Override
         public void accept(Object data) {
            this.onResult((InquiryData)data);
         }

         public final void onResult(InquiryData data) {
            PulsaPaymentPresenter presenter = PulsaPaymentPresenter.this;
            Intrinsics.checkExpressionValueIsNotNull(data, "it");
            // Stored first so that confirmPayment and submitPayment can use this inquiry once the
            // details are on screen.
            presenter.setInquiryData(data);
            // Merges the inquiry response (ids, target, amount, voucher denomination, promotion)
            // with the package name, description and operator image taken from the user's
            // selection.
            PulsaPaymentPresenter.access$getView$p(PulsaPaymentPresenter.this).showPaymentDetails(new PulsaPaymentDetails(data.getInquiryId(), data.getInventoryId(), data.getInventoryType(), data.getTargetMsisdn(), data.getTransactionAmount(), data.getVoucherDenom(), selected.getPackageName(), selected.getPackageDescription(), selected.getOperatorImageUrl(), data.getPromotion()));
            PulsaPaymentPresenter.access$getView$p(PulsaPaymentPresenter.this).hideProgress();
         }
      }), (Consumer)(new Consumer() {
         @Override
         public void accept(Object error) {
            this.onError((Throwable)error);
         }

         public final void onError(Throwable error) {
            // A failed inquiry leaves the payment screen first and only then reports the error, so
            // no details are shown for a missing inquiry.
            PulsaPaymentPresenter.access$getView$p(PulsaPaymentPresenter.this).navigateBack();
            PaymentView errorView = PulsaPaymentPresenter.access$getView$p(PulsaPaymentPresenter.this);
            Intrinsics.checkExpressionValueIsNotNull(error, "it");
            errorView.showError(error);
         }
      }));
   }

   /**
    * Public so the anonymous result consumer can store the inquiry; a later call replaces any
    * earlier inquiry.
    */
   public final void setInquiryData(InquiryData it) {
      this.inquiryData = it;
   }

   /**
    * Example: Failed with phoneNumberType "SELF" sends "Pulsa Payment Screen" with {Status=Failed,
    * PhoneNumberType=SELF}.
    */
   private final void trackPaymentStatus(PulsaTransactionProgressPresenter.ProgressStatus status) {
      Pair statusPair = TuplesKt.to("Status", status.name());
      Pair phoneNumberTypePair = TuplesKt.to("PhoneNumberType", this.phoneNumberType);
      this.trackEvent("Pulsa Payment Screen", MapsKt.mapOf(new Pair[]{statusPair, phoneNumberTypePair}), (Map)(new LinkedHashMap()));
   }

   // Substitutes empty maps for the arguments flagged as omitted in the mask.
   static void trackEvent$default(PulsaPaymentPresenter presenter, String eventName, Map eventAttributes, Map eventValue, int mask, Object marker) {
      presenter.trackEvent(eventName, (mask & 2) != 0 ? (Map)new LinkedHashMap() : eventAttributes, (mask & 4) != 0 ? (Map)new LinkedHashMap() : eventValue);
   }

   /**
    * Every event in this presenter funnels through the lazily resolved tracker.
    */
   private final void trackEvent(String eventName, Map<String, Object> eventAttributes, Map<String, Object> eventValue) {
      this.getEventListener().trackEvent(eventName, eventAttributes, eventValue);
   }

   /**
    * The view is not set here; setView has to be called before any inquiry or payment.
    */
   public PulsaPaymentPresenter(PulsaDataSource useCase, PulsaRouter.PulsaHost navigator) {
      this.useCase = useCase;
      this.navigator = navigator;
      // LazyKt.lazy computes the tracker once and caches it, so later events reuse the same
      // tracker.
      this.eventListener$delegate = LazyKt.lazy((Function0)(new Function0() {
         @Override
         public Object invoke() {
            return this.getTracker();
         }

         public final PulsaRouter.AnalyticsTracker getTracker() {
            return PulsaPaymentPresenter.access$getNavigator$p(PulsaPaymentPresenter.this).getTracker();
         }
      }));
      this.phoneNumberType = ShareScope.SELF.name();
   }

   /**
    * Accessor used by the anonymous callbacks; it applies the same uninitialized-view check as
    * direct reads.
    */
   public static final PaymentView access$getView$p(PulsaPaymentPresenter $this) {
      PaymentView currentView = $this.view;
      if(currentView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("view");
      }

      return currentView;
   }

   public static final void access$trackStatus(PulsaPaymentPresenter $this, PulsaTransactionProgressPresenter.ProgressStatus status) {
      $this.trackPaymentStatus(status);
   }

   /**
    * Throws UninitializedPropertyAccessException if no inquiry has been stored yet.
    */
   public static final InquiryData access$getInquiryData$p(PulsaPaymentPresenter $this) {
      InquiryData data = $this.inquiryData;
      if(data == null) {
         Intrinsics.throwUninitializedPropertyAccessException("inquiryData");
      }

      return data;
   }

   /**
    * Lets the lazy tracker initializer reach the private navigator.
    */
   public static final PulsaRouter.PulsaHost access$getNavigator$p(PulsaPaymentPresenter $this) {
      return $this.navigator;
   }

   /**
    * Must run before onProductSelected or submitPayment, because both read the view right away.
    */
   public final void setView(PaymentView view) {
      this.view = view;
   }

   /**
    * Bit 1 of the mask marks pin as omitted: mask 1 passes a null pin, which routes to
    * navigator.submitPurchase, while mask 0 keeps the caller's pin.
    */
   public static void confirmPayment$default(PulsaPaymentPresenter presenter, String pin, Function0 onConfirmed, int mask, Object marker) {
      if((mask & 1) != 0) {
         pin = (String)null;
      }

      presenter.confirmPayment(pin, onConfirmed);
   }

   /**
    * Bit 1 of the mask replaces pin with null, so the PaymentRequest is sent with a null pin.
    */
   public static void submitPayment$default(PulsaPaymentPresenter presenter, String pin, int mask, Object marker) {
      if((mask & 1) != 0) {
         pin = (String)null;
      }

      presenter.submitPayment(pin);
   }
}
