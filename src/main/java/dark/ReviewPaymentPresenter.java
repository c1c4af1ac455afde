/*
 * Drives the payment review screen. It shows merchant details from the shared PaymentState, parses
 * the session's promotion JSON, tracks the selected promotion, and submits the payment through
 * PaymentUseCase while reporting analytics to the router's event listener. Call setView before
 * initialize or submitPayment, because any path that reaches the view throws
 * UninitializedPropertyAccessException while it is unset. The selected promotion id is kept in the
 * session through setErrorMessage and getErrorMessage, the same slot QrPaymentAuthorizer reads
 * when it authorizes.
 */
package dark;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.talrirel.paybyqr.error.PayByQRError;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ReviewPaymentPresenter {
    /**
     * Kotlin reflection metadata for the lazily delegated voucherListener property.
     */
    static final KProperty[] $$delegatedProperties = new KProperty[]{(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ReviewPaymentPresenter.class), "voucherListener", "getVoucherListener()Lcom/talrirel/paybyqr/client/PayByQRClient$VoucherListener;"))};
    private ReviewPaymentView view;
    /**
     * Null until initialize parses the session items, and selectPromotion skips the lookup while
     * it is null.
     */
    private List<Promotion> promotions;
    private final PayByQRSdk.SdkHost paymentRouter;
    private final PaymentUseCase paymentUseCase;
    private final PaymentState paymentSession;
    /**
     * Kotlin lazy holder: the lambda below runs on the first getVoucherListener call, and that
     * result is reused for every later call.
     */
    private final Lazy voucherListener$delegate;

    public ReviewPaymentPresenter(PayByQRSdk.SdkHost paymentRouter, PaymentUseCase paymentUseCase, PaymentState paymentSession) {
        this.paymentRouter = paymentRouter;
        this.paymentUseCase = paymentUseCase;
        this.paymentSession = paymentSession;
        // Resolves the voucher listener from the router on first access
        final class VoucherListenerLambda extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return getListener();
            }

            public final PayByQRSdk.ActivityLauncher getListener() {
                // Reads the router's activity launcher once; because the lazy caches the first
                // value, the router is not asked again.
                return ReviewPaymentPresenter.getPaymentRouter(ReviewPaymentPresenter.this).getActivityLauncher();
            }

            VoucherListenerLambda() {
                super(0);
            }
        }
        this.voucherListener$delegate = LazyKt.lazy((Function0) new VoucherListenerLambda());
    }

    public static final PaymentState getPaymentSession(ReviewPaymentPresenter presenter) {
        return presenter.paymentSession;
    }

    public static final PayByQRSdk.SdkHost getPaymentRouter(ReviewPaymentPresenter presenter) {
        return presenter.paymentRouter;
    }

    public static final void forwardError(ReviewPaymentPresenter presenter, PayByQRError error) {
        presenter.handleError(error);
    }

    /**
     * Static bridge used by the anonymous callbacks; it throws
     * UninitializedPropertyAccessException when no view has been set.
     */
    public static final ReviewPaymentView getView(ReviewPaymentPresenter presenter) {
        ReviewPaymentView reviewPaymentView = presenter.view;
        if (reviewPaymentView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        return reviewPaymentView;
    }

    public final void setView(ReviewPaymentView view) {
        this.view = view;
    }

    /**
     * Order matters: promotions must be parsed before selectPromotion runs, or the stored
     * selection cannot be matched and shown. The callback runs synchronously at the end.
     */
    public final void initialize(Function0<Unit> callback) {
        ReviewPaymentView reviewPaymentView = this.view;
        if (reviewPaymentView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        reviewPaymentView.showPaymentDetails(this.paymentSession.getMerchantName(), this.paymentSession.getMerchantAddress(), this.paymentSession.getAmount());
        // String.valueOf turns a null items array into the text null, which Gson parses to a null
        // list, leaving promotions null.
        String pJson = String.valueOf(this.paymentSession.getItems());
        this.promotions = (List) new Gson().fromJson(pJson, new PromotionListType().getType());
        // Reapplies the selection already held in the session, writing the same id back.
        selectPromotion(this.paymentSession.getErrorMessage());
        callback.invoke();
    }

    /**
     * Kotlin default-argument bridge: bit 0 of mask marks pin as omitted, so mask 1 submits null
     * and mask 0 passes pin through.
     */
    public static void submitPayment$default(ReviewPaymentPresenter presenter, String pin, int mask, Object marker) {
        presenter.submitPayment((mask & 1) != 0 ? (String) null : pin);
    }

    public final void submitPayment(String pin) {
        // Subscribes upstream on the I/O scheduler, delivers results on the Android main thread,
        // and shows the loader as soon as the chain is subscribed.
        Single<MerchantTransferResponse> single = this.paymentUseCase.authorizePayment(pin).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe((Consumer) new Consumer() {
            @Override
            public void accept(Object obj) {
                onSubscribe((Disposable) obj);
            }

            public final void onSubscribe(Disposable disposable) {
                ReviewPaymentPresenter.getView(ReviewPaymentPresenter.this).showLoader();
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(single, "usecase.authorizePayment\u2026ibe { view.showLoader() }");
        ReviewPaymentView reviewPaymentView = this.view;
        if (reviewPaymentView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        // AutoDispose ties the subscription to the view's ON_DESTROY event, so neither callback
        // runs after the view is destroyed.
        Object converted = single.as(AutoDispose.autoDisposable(reviewPaymentView.lifecycleEvents(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkExpressionValueIsNotNull(converted, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((SingleSubscribeProxy) converted).subscribe((Consumer) new Consumer() {
            public final void onSuccess(MerchantTransferResponse it) {
                ReviewPaymentPresenter.getView(ReviewPaymentPresenter.this).hideLoader();
                // Mask 4 lets customParams default to an empty map. The event carries status, QR
                // mode, transaction ref and amount, with mode and amount turned into strings, so a
                // null becomes the text null.
                ReviewPaymentPresenter.trackEvent$default(ReviewPaymentPresenter.this, "PaymentSuccess", MapsKt.mapOf(TuplesKt.to("Status", "Success"), TuplesKt.to("QRType", String.valueOf(ReviewPaymentPresenter.getPaymentSession(ReviewPaymentPresenter.this).getMode())), TuplesKt.to("TransactionId", it.getData().getTransactionRef()), TuplesKt.to("Amount", String.valueOf(ReviewPaymentPresenter.getPaymentSession(ReviewPaymentPresenter.this).getAmount()))), null, 4, null);
                ReviewPaymentPresenter.getView(ReviewPaymentPresenter.this).showSuccess();
            }

            @Override
            public void accept(Object obj) {
                onSuccess((MerchantTransferResponse) obj);
            }
        }, (Consumer) new Consumer() {
            public final void onError(Throwable it) {
                ReviewPaymentPresenter.getView(ReviewPaymentPresenter.this).hideLoader();
                // SDK errors go to handleError and are not tracked. Any other failure is shown
                // directly and tracked under the same PaymentSuccess event name with Status
                // Failed.
                if (it instanceof PayByQRError) {
                    ReviewPaymentPresenter.forwardError(ReviewPaymentPresenter.this, (PayByQRError) it);
                    return;
                }
                ReviewPaymentView currentView = ReviewPaymentPresenter.getView(ReviewPaymentPresenter.this);
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                currentView.showError(it);
                ReviewPaymentPresenter.trackEvent$default(ReviewPaymentPresenter.this, "PaymentSuccess", MapsKt.mapOf(TuplesKt.to("Status", "Failed"), TuplesKt.to("QRType", String.valueOf(ReviewPaymentPresenter.getPaymentSession(ReviewPaymentPresenter.this).getMode()))), null, 4, null);
            }

            @Override
            public void accept(Object obj) {
                onError((Throwable) obj);
            }
        });
    }

    /**
     * A null id does nothing. Otherwise the id is stored in the session even when no promotion
     * matches, and the view is updated only for the first promotion whose id equals it. For
     * example, P2 against ids P1 and P2 shows the P2 entry, while against P1 alone it only stores
     * P2.
     */
    public final void selectPromotion(String promoId) {
        if (promoId != null) {
            this.paymentSession.setErrorMessage(promoId);
            List promotionList = this.promotions;
            if (promotionList != null) {
                Object obj;
                Iterator it = promotionList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (Intrinsics.areEqual(((Promotion) obj).getPromotionId(), promoId)) {
                        break;
                    }
                }
                Promotion matchedPromotion = (Promotion) obj;
                if (matchedPromotion != null) {
                    ReviewPaymentView reviewPaymentView = this.view;
                    if (reviewPaymentView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                    }
                    reviewPaymentView.showSelectedPromotion(matchedPromotion);
                }
            }
        }
    }

    /**
     * With no selected id nothing happens. Otherwise the view must be set and the session items
     * must be non-null, or throwNpe raises NullPointerException. The view receives the raw JSON
     * array, not the parsed promotions.
     */
    public final void loadPromotions() {
        String selectedPromotionId = this.paymentSession.getErrorMessage();
        if (selectedPromotionId != null) {
            ReviewPaymentView reviewPaymentView = this.view;
            if (reviewPaymentView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
            }
            PayByQRSdk.ActivityLauncher voucherListener2 = getVoucherListener();
            JsonArray promotions2 = this.paymentSession.getItems();
            if (promotions2 == null) {
                Intrinsics.throwNpe();
            }
            reviewPaymentView.showPromotionList(voucherListener2, new Pair<String, JsonArray>(selectedPromotionId, promotions2));
        }
    }

    private final void handleError(PayByQRError error) {
        // isPinChallenge tests the error against the router's request codes. A match opens the PIN
        // challenge with the error's request code and tracks PinChallengeReceived with mask 6, so
        // both maps are empty.
        if (error.isPinChallenge(this.paymentRouter.getRequestCodes())) {
            ReviewPaymentView reviewPaymentView = this.view;
            if (reviewPaymentView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
            }
            reviewPaymentView.showPinChallenge(error.getRequestCode(), this.paymentRouter);
            trackEvent$default(this, "PinChallengeReceived", null, null, 6, null);
            return;
        }
        ReviewPaymentView reviewPaymentView2 = this.view;
        if (reviewPaymentView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        // Any other SDK error is shown without an analytics event.
        reviewPaymentView2.showError((Throwable) error);
    }

    /**
     * Kotlin default-argument bridge: mask bit 2 replaces eventData and bit 4 replaces
     * customParams with fresh empty LinkedHashMaps. Mask 6 defaults both, and mask 4 defaults only
     * customParams.
     */
    static void trackEvent$default(ReviewPaymentPresenter presenter, String eventName, Map eventData, Map customParams, int mask, Object marker) {
        presenter.trackEvent(eventName, (mask & 2) != 0 ? (Map) new LinkedHashMap() : eventData, (mask & 4) != 0 ? (Map) new LinkedHashMap() : customParams);
    }

    private final void trackEvent(String eventName, Map<String, Object> eventData, Map<String, Object> customParams) {
        this.paymentRouter.getEventListener().onEvent(eventName, eventData, customParams);
    }

    /**
     * Starts checkout through the router with the view's context and the session amount. When the
     * amount is null, no checkout starts and the callback is never handed on.
     */
    public final void proceedToPay(Function0<Unit> callback) {
        BigDecimal amount = this.paymentSession.getAmount();
        if (amount != null) {
            ReviewPaymentView reviewPaymentView = this.view;
            if (reviewPaymentView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
            }
            this.paymentRouter.startCheckout(reviewPaymentView.getContext(), amount, callback);
            return;
        }
        TagUtils.getSimpleClassName(this);
    }

    private final PayByQRSdk.ActivityLauncher getVoucherListener() {
        return (PayByQRSdk.ActivityLauncher) this.voucherListener$delegate.getValue();
    }
}
