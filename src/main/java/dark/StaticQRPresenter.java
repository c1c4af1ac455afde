/*
 * Drives the amount entry screen for a static QR payment. It shows merchant details, edits the
 * typed amount key by key, and switches the screen between loading and empty states depending on
 * whether the amount is usable. It also reserves the payment through the repository. setView must
 * be called first, since every other method reads the view and throws
 * UninitializedPropertyAccessException when it is missing. Reservation runs on the io scheduler
 * and reports back on the main thread. It is disposed when the view's lifecycle reaches
 * ON_DESTROY, and each outcome is sent to the analytics listener.
 */
package dark;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Locale;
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
import io.reactivex.schedulers.Schedulers;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class StaticQRPresenter {
    private final Locale locale;
    private final StaticQRRepository repository;
    private final PayByQRSdk.EventListener analytics;
    private final PaymentState config;
    private PulsaView view;

    public StaticQRPresenter(Locale locale, StaticQRRepository repository, PayByQRSdk.EventListener analytics, PaymentState config) {
        this.locale = locale;
        this.repository = repository;
        this.analytics = analytics;
        this.config = config;
    }

    /**
     * Lets the anonymous callbacks reach the private view with the same missing-view check.
     */
    public static final PulsaView access$getView$p(StaticQRPresenter presenter) {
        PulsaView view = presenter.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        return view;
    }

    public final void setView(PulsaView view) {
        this.view = view;
    }

    public final void displayQR(Function0<Unit> onComplete) {
        PulsaView $receiver = this.view;
        if ($receiver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        // A null verified flag counts as false, because Boolean.TRUE.equals(null) is false.
        $receiver.showAlert(this.config.getMerchantName(), this.config.getMerchantAddress(), Boolean.TRUE.equals(this.config.getVerified()));
        $receiver = this.view;
        if ($receiver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        $receiver.setLocale(this.locale);
        $receiver = this.view;
        if ($receiver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        $receiver.hideProgress();
        // onComplete runs only after all three view calls have returned.
        onComplete.invoke();
    }

    public final void confirmAmount(String amount) {
        // The mask 6 sets bits 2 and 4, so this event goes out with empty params and flags maps.
        trackEvent$default(this, ConfirmAmountEvent.CONFIRM_AMOUNT_EVENT.getEvent(), null, null, 6, null);
        reservePayment(amount);
    }

    private final void reservePayment(String amount) {
        // parseAmount runs here, on the calling thread, before any subscription. An amount it
        // cannot parse therefore throws at once instead of reaching onError. showSuccess is called
        // when the chain is subscribed. dismiss is called once on either success or error, before
        // the subscriber below runs.
        Single<PaymentReservationData> $receiver$iv = this.repository.reserve(parseAmount(amount)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe((Consumer) new Consumer() {
            @Override
            public void accept(Object o) {
                onSubscribe((Disposable) o);
            }

            public final void onSubscribe(Disposable disposable) {
                StaticQRPresenter.access$getView$p(StaticQRPresenter.this).showSuccess();
            }
        }).doOnEvent((BiConsumer) new BiConsumer() {
            @Override
            public void accept(Object o, Object o1) {
                onEvent((PaymentReservationData) o, (Throwable) o1);
            }

            public final void onEvent(PaymentReservationData data, Throwable error) {
                StaticQRPresenter.access$getView$p(StaticQRPresenter.this).dismiss();
            }
        });
        Intrinsics.checkExpressionValueIsNotNull($receiver$iv, "staticQRUsecase.paymentR\u2026 -> view.hideProgress() }");
        PulsaView $receiver = this.view;
        if ($receiver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        // AutoDispose ends the subscription when the view's lifecycle reaches ON_DESTROY, so
        // neither callback runs after that.
        Object proxy = $receiver$iv.as((SingleConverter) AutoDispose.autoDisposable($receiver.lifecycleEvents(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((SingleSubscribeProxy) proxy).subscribe((Consumer) new Consumer() {
            @Override
            public void accept(Object o) {
                onSuccess((PaymentReservationData) o);
            }

            public final void onSuccess(PaymentReservationData data) {
                // The mask 4 keeps these params and sends an empty flags map.
                StaticQRPresenter.trackEvent$default(StaticQRPresenter.this, "PaymentReservation",
                        MapsKt.mapOf(TuplesKt.to("Status", "Success"), TuplesKt.to("QRType", QrType.STATIC_QR.toString())), null, 4, null);
                StaticQRPresenter.access$getView$p(StaticQRPresenter.this).showRetry();
            }
        }, (Consumer) new Consumer() {
            @Override
            public void accept(Object o) {
                onError((Throwable) o);
            }

            public final void onError(Throwable it) {
                // Uses the same event name as on success, with Status set to Failed.
                StaticQRPresenter.trackEvent$default(StaticQRPresenter.this, "PaymentReservation",
                        MapsKt.mapOf(TuplesKt.to("Status", "Failed"), TuplesKt.to("QRType", QrType.STATIC_QR.toString())), null, 4, null);
                PulsaView pulsaView = StaticQRPresenter.access$getView$p(StaticQRPresenter.this);
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                // The throwable is passed to the view unchanged.
                pulsaView.showError(it);
            }
        });
    }

    /**
     * Resets the shown amount to empty. Through updateButtons, this also puts the screen into its
     * empty state.
     */
    public final void clear() {
        PulsaView pulsaView = this.view;
        if (pulsaView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        pulsaView.showMessage("");
        updateButtons("");
    }

    /**
     * Computes the next amount from the previous text. For example, "12" followed by a key with
     * value "3" gives "123", and KEY_DELETE then gives "12". The result is shown and passed to
     * updateButtons.
     */
    public final void onKeyPressed(KeyType key, String amount) {
        String newAmount;
        switch (key) {
            case KEY_DELETE:
                // A blank amount, including whitespace only, becomes empty instead of being cut,
                // so substring is never called on an empty string.
                if (!StringsKt.isBlank((CharSequence) amount)) {
                    newAmount = amount.substring(0, amount.length() - 1);
                    Intrinsics.checkExpressionValueIsNotNull(newAmount, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                    break;
                }
                newAmount = "";
                break;
            default:
                newAmount = amount + key.getValue();
                break;
        }
        PulsaView pulsaView = this.view;
        if (pulsaView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        pulsaView.showMessage(newAmount);
        updateButtons(newAmount);
    }

    private final void updateButtons(String it) {
        CharSequence sequence = (CharSequence) it;
        // Usable means not blank and not made only of zeros. "100" calls showLoading, while "",
        // "0" and "000" call showEmpty.
        if (!StringsKt.isBlank(sequence) && !new Regex("0+").matches(sequence)) {
            PulsaView $receiver = this.view;
            if ($receiver == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
            }
            $receiver.showLoading();
        } else {
            PulsaView $receiver = this.view;
            if ($receiver == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
            }
            $receiver.showEmpty();
        }
    }

    // Removes every '.' from the entered amount before parsing it.
    private final BigDecimal parseAmount(String it) {
        // Dots act as separators, so "1.250.000" becomes 1250000 and "12.50" becomes 1250. An
        // empty result makes the BigDecimal constructor throw NumberFormatException.
        return new BigDecimal(new Regex("\\.").replace((CharSequence) it, ""));
    }

    // Bit 2 and bit 4 of the mask replace the omitted maps with empty ones.
    static void trackEvent$default(StaticQRPresenter presenter, String name, Map params, Map flags, int mask, Object marker) {
        // confirmAmount passes 6: both 6 & 2 and 6 & 4 are non-zero, so both maps are empty. The
        // reservation callbacks pass 4: since 4 & 2 is 0, their params are kept.
        presenter.trackEvent(name, (mask & 2) != 0 ? (Map) new LinkedHashMap() : params, (mask & 4) != 0 ? (Map) new LinkedHashMap() : flags);
    }

    private final void trackEvent(String name, Map<String, Object> params, Map<String, Object> flags) {
        // Forwards name, params and flags to the listener given at construction.
        this.analytics.onEvent(name, params, flags);
    }
}
