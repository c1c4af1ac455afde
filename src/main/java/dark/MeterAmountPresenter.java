/*
 * Drives a drop-off screen where the driver enters a meter amount and a fare. start() logs an
 * analytics event, shows either the cash layout or the other payment layout, and then listens to
 * the view's stream of input pairs. Each pair turns the submit button on only when both strings
 * are non-empty. submit() posts the payment for the current booking, shows loading while it runs,
 * and on success logs the event and submits the order. On failure it turns the exception type into
 * a view error and logs the failure. Both subscriptions are disposed at ON_DESTROY.
 */
package dark;

import com.obvaria.driver.network.NetworkError;
import com.obvaria.driver.ulysses.dropoff.transport.bird.payment.ConfirmFareMismatch;
import com.obvaria.driver.ulysses.dropoff.transport.bird.payment.FareInvalid;
import androidx.lifecycle.Lifecycle;
import kotlin.collections.CollectionsKt;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.CompletableSubscribeProxy;
import com.uber.autodispose.ObservableSubscribeProxy;
import io.reactivex.Completable;
import io.reactivex.CompletableConverter;
import io.reactivex.ObservableConverter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.Map;

public final class MeterAmountPresenter extends BaseActiveBookingPresenter2<BirdDropOffPaymentView> {

    /**
     * Used only by submit() to post the payment.
     */
    private final PaymentApi paymentUsecase;
    private final AppResourceProvider resourceProvider;
    private final DriverAnalyticsTracker analytics;

    public MeterAmountPresenter(BirdDropOffPaymentView view, PaymentApi paymentUsecase, AppResourceProvider resourceProvider, CourierCancellationApi cancelOrderApi, DriverSessionRepository bookingRepository, ChatComponent chatApi, DriverAnalyticsTracker analytics, TripAdviceContext remoteConfig) {
        super(view, cancelOrderApi, bookingRepository, chatApi, analytics, remoteConfig);
        this.paymentUsecase = paymentUsecase;
        this.resourceProvider = resourceProvider;
        // Also passed to the super constructor. This copy is what the two tracking methods use.
        this.analytics = analytics;
    }

    @Override
    public void start() {
        // Runs before getBooking() is read by the tracking call and by updatePaymentView.
        super.start();
        trackScreenOpened();
        updatePaymentView();
        subscribeToResults();
    }

    private final void subscribeToResults() {
        // Autodisposed at ON_DESTROY, so after that point input changes stop reaching
        // updateSubmitEnabled.
        ObservableSubscribeProxy subscribeProxy = ((ObservableSubscribeProxy) this.getView().observeFare().as((ObservableConverter) AutoDispose.autoDisposable(this.scopeForEvent(Lifecycle.Event.ON_DESTROY))));
        subscribeProxy.subscribe((Consumer) (new Consumer() {
            @Override
            public void accept(Object value) {
                this.onResult((Pair) value);
            }

            public final void onResult(Pair<String, String> it) {
                // first is the meter amount and second is the fare. They go through the access
                // helper because updateSubmitEnabled is private.
                MeterAmountPresenter.access$onInputChanged(MeterAmountPresenter.this, it.getFirst(), it.getSecond());
            }
        }), (Consumer) (new Consumer() {
            @Override
            public void accept(Object value) {
                this.onError((Throwable) value);
            }

            public final void onError(Throwable e) {
                // The result is thrown away and the view is not changed. An error also ends the
                // RxJava stream, so later input is no longer handled.
                DebugUtilsKt.getClassName(MeterAmountPresenter.this);
            }
        }));
    }

    public final void submit(final String meterAmount, final String fare) {
        // observeOn moves the callbacks below onto the main thread. doOnSubscribe shows loading.
        // doOnEvent fires on both completion and error, so loading is hidden in either case.
        Completable submission = this.paymentUsecase.postPayment(meterAmount, fare, this.getBooking().getId()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe((Consumer) (new Consumer() {
            @Override
            public void accept(Object value) {
                this.onSubscribed((Disposable) value);
            }

            public final void onSubscribed(Disposable disposable) {
                MeterAmountPresenter.this.getView().loadDetails();
            }
        })).doOnEvent((Consumer) (new Consumer() {
            @Override
            public void accept(Object value) {
                this.onEvent((Throwable) value);
            }

            public final void onEvent(Throwable e) {
                MeterAmountPresenter.this.getView().hideLoading();
            }
        }));
        // If the screen is destroyed first, neither the success callback nor the error callback
        // runs.
        CompletableSubscribeProxy subscribeProxy = (CompletableSubscribeProxy) submission.as((CompletableConverter) AutoDispose.autoDisposable(this.scopeForEvent(Lifecycle.Event.ON_DESTROY)));
        subscribeProxy.subscribe((Action) (new Action() {
            @Override
            public final void run() {
                // Passing mask 4 leaves the failure reason null (4 & 4 is non-zero), so the event
                // records "N/A". Tracking runs before submitOrder.
                MeterAmountPresenter.trackSubmission$default(MeterAmountPresenter.this, true, meterAmount, null, 4, null);
                MeterAmountPresenter.this.getView().submitOrder();
            }
        }), (Consumer) (new Consumer() {
            @Override
            public void accept(Object value) {
                this.onError((Throwable) value);
            }

            public final void onError(Throwable e) {
                // Only these three exception types give the driver feedback. The mismatch message
                // is taken from a string resource.
                if (e instanceof FareInvalid) {
                    MeterAmountPresenter.this.getView().showFareError();
                } else if (e instanceof ConfirmFareMismatch) {
                    MeterAmountPresenter.this.getView().showConfirmFareError(MeterAmountPresenter.access$getResourceProvider$p(MeterAmountPresenter.this).getString(2131887026));
                } else if (e instanceof NetworkError) {
                    MeterAmountPresenter.this.getView().showError(((NetworkError) e).getErrorMessage());
                } else {
                    // Any other error shows nothing. Both calls here discard their results.
                    DebugUtilsKt.getClassName(MeterAmountPresenter.this);
                    e.getMessage();
                }
                // A failure is logged for every error type, with the exception message as the
                // reason, which may be null and then becomes "N/A".
                MeterAmountPresenter.access$trackSubmission(MeterAmountPresenter.this, false, meterAmount, e.getMessage());
            }
        }));
    }

    private final void updateSubmitEnabled(String meterAmount, String fare) {
        // For example, "12000" and "" disables submit, while "12000" and "15000" enables it.
        // Whitespace counts as content, so " " has length 1.
        boolean submitEnabled = meterAmount.length() > 0 && fare.length() > 0;
        this.getView().setSubmitEnabled(submitEnabled);
        // Runs on every input change, so any fare error on screen clears as soon as the driver
        // edits a field.
        this.getView().hideFareErrors();
    }

    public final void updatePaymentView() {
        // Every value other than CASH, including null, falls to the else branch.
        if (this.getBooking().getPaymentMethod() == BookingPaymentType.CASH) {
            this.getView().showCashPayment();
        } else {
            this.getView().showGopayPayment();
        }

    }

    private final void trackScreenOpened() {
        DriverAnalyticsTracker tracker = this.analytics;
        AnalyticsEvent event = new AnalyticsEvent("Meter Amount Screen Opened", MapsKt.mapOf(TuplesKt.to("orderId", this.getBooking().getId())), (Map) null, 4, (DefaultConstructorMarker) null);
        // Along with the event, the tracker is given DRIVER_ID and TIMESTAMP as the keys to send
        // it with.
        EventKey[] keys = new EventKey[]{EventKey.DRIVER_ID, EventKey.TIMESTAMP};
        tracker.sendEventsTo(event, CollectionsKt.listOf(keys));
    }

    // Bit 4 of the mask means the failure reason was left out and defaults to null.
    static void trackSubmission$default(MeterAmountPresenter presenter, boolean success, String meterAmount, String failureReason, int mask, Object marker) {
        // Any mask with bit value 4 set replaces the passed reason with null, whatever the caller
        // passed.
        if ((mask & 4) != 0) {
            failureReason = (String) null;
        }

        presenter.trackSubmission(success, meterAmount, failureReason);
    }

    private final void trackSubmission(boolean success, String meterAmount, String failureReason) {
        DriverAnalyticsTracker tracker = this.analytics;
        // A null reason is stored as "N/A", so the map never holds a null failureReason. For
        // example, a success call gives success=true, the order id, the amount and "N/A".
        AnalyticsEvent event = new AnalyticsEvent("Meter Amount Submitted", MapsKt.mapOf(TuplesKt.to("success", success), TuplesKt.to("orderId", this.getBooking().getId()), TuplesKt.to("meterAmount", meterAmount), TuplesKt.to("failureReason", failureReason != null ? failureReason : "N/A")), (Map) null, 4, (DefaultConstructorMarker) null);
        EventKey[] keys = new EventKey[]{EventKey.DRIVER_ID, EventKey.TIMESTAMP};
        tracker.sendEventsTo(event, CollectionsKt.listOf(keys));
    }

    /**
     * Lets the anonymous error handler in submit() call the private tracking method.
     */
    public static final void access$trackSubmission(MeterAmountPresenter $this, boolean success, String meterAmount, String failureReason) {
        $this.trackSubmission(success, meterAmount, failureReason);
    }

    public static final AppResourceProvider access$getResourceProvider$p(MeterAmountPresenter $this) {
        return $this.resourceProvider;
    }

    /**
     * The entry point from the fare stream subscription into the private updateSubmitEnabled.
     */
    public static final void access$onInputChanged(MeterAmountPresenter $this, String meterAmount, String fare) {
        $this.updateSubmitEnabled(meterAmount, fare);
    }
}
