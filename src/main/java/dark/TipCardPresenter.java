/*
 * Shows tip cards to the driver and logs analytics for them. observeTip subscribes to the use
 * case's tip stream on the main thread, logs a shown event when a tip arrives and passes it to the
 * view. dismissTip logs a dismissed event and then hands the tip to the use case. Both events go
 * through logTipEvent, which builds its properties from the current driver session and the tip.
 * setView must be called before observeTip, because the view supplies the lifecycle that ends the
 * subscription.
 */
package dark;

import kotlin.collections.MapsKt;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.MaybeSubscribeProxy;
import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import kotlin.TuplesKt;

public final class TipCardPresenter {
    private TipStore view;
    private final TipUseCase useCase;
    private final DriverSessionRepository session;
    private final CompositeAnalyticsTracker analytics;
    private final CrashReporter errorReporter;

    public final void setView(TipStore tipStore) {
        this.view = tipStore;
    }

    public TipCardPresenter(TipUseCase tipUseCase, DriverSessionRepository bookingRepository3, CompositeAnalyticsTracker analyticsTracker5, CrashReporter crashReporter) {
        this.useCase = tipUseCase;
        this.session = bookingRepository3;
        this.analytics = analyticsTracker5;
        this.errorReporter = crashReporter;
    }

    public final void observeTip() {
        // observeOn moves doOnSuccess and all subscriber callbacks to the main thread, so the view
        // is only touched there; the shown event is logged before saveTip runs.
        Maybe<Tip> tips = this.useCase.tipStream().observeOn(AndroidSchedulers.mainThread()).doOnSuccess((Consumer) new Consumer() {
            @Override
            public void accept(Object o) {
                logTipEvent("Tip Card Shown", (Tip) o);
            }
        });
        TipStore tipStore = this.view;
        // AutoDispose disposes the subscription on the view's ON_DESTROY event; with no view set,
        // calling observeTips here throws before any subscription is made.
        MaybeSubscribeProxy<Tip> as = tips.as(AutoDispose.<Tip>autoDisposable(tipStore.observeTips(Lifecycle.Event.ON_DESTROY)));
        as.subscribe((Consumer) new Consumer() {
            @Override
            public void accept(Object o) {
                TipCardPresenter.this.view.saveTip((Tip) o);
            }
        }, (Consumer) new Consumer() {
            @Override
            public void accept(Object o) {
                // Stream errors go to the crash reporter and never reach the view.
                TipCardPresenter.this.errorReporter.logException((Throwable) o);
            }
        }, (Action) new Action() {
            @Override
            public final void run() {
                // When the stream completes without a tip, only getClassName is called and nothing
                // is saved.
                DebugUtilsKt.getClassName(TipCardPresenter.this);
            }
        });
    }

    public final void dismissTip(Tip tip) {
        // The dismissed event is logged first, from the same tip that is then passed to the use
        // case.
        logTipEvent("Tip Card Dismissed", tip);
        this.useCase.dismiss(tip);
    }

    private final void logTipEvent(String eventName, Tip tip) {
        // The trailing bitmask arguments leave the remaining parameters at their defaults.
        CompositeAnalyticsTracker.track(analytics,
                new AnalyticsEvent(eventName,
                MapsKt.mapOf(TuplesKt.to("DriverId", session.getDriver().getId()), TuplesKt.to("OrderNumber", tip.getOrderNumber()),
                TuplesKt.to("Amount", Double.valueOf(tip.getAmount())), TuplesKt.to("feedback", tip.getFeedbackMessage()),
                TuplesKt.to("cannedMessage", tip.getCannedMessages())), null, 4, null), null, 2, null);
    }
}
