/*
 * Manages tip cards through TipRepository. It reads the oldest stored tip, saves a tip when it is
 * shown, and deletes one tip on dismiss or all tips on clear. Saves and single deletes are
 * reported to analytics with the driver id, order number and amount. dismiss and clear subscribe
 * themselves and send failures to CrashReporter, while markShown returns a Completable the caller
 * must subscribe to.
 */
package dark;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TipUseCaseImpl implements TipUseCase {
    private final DriverSessionRepository sessionStore;
    private final CrashReporter errorHandler;
    private final TipRepository tipDao;
    private final CompositeAnalyticsTracker analytics;

    public TipUseCaseImpl(TipRepository tipDao2, DriverSessionRepository sessionStore2, CompositeAnalyticsTracker analytics2, CrashReporter errorHandler2) {
        this.tipDao = tipDao2;
        this.sessionStore = sessionStore2;
        this.analytics = analytics2;
        this.errorHandler = errorHandler2;
    }

    @Override
    public Maybe<Tip> tipStream() {
        return this.tipDao.getOldestTip();
    }

    @Override
    public void dismiss(Tip tip) {
        // The event is pushed only after the delete completes, so a failed delete logs the error
        // and sends no event. Nothing is returned for the caller to await.
        this.tipDao.deleteTip(tip).doOnComplete(() -> trackEvent("Tip Deleted", tip)).subscribe(() -> { }, error -> this.errorHandler.logException(error));
    }

    @Override
    public boolean hasTip() {
        return this.tipDao.isTipCardEnabled();
    }

    @Override
    public Completable markShown(Tip tip) {
        // Nothing is inserted or tracked until the returned Completable is subscribed.
        Completable doOnComplete = this.tipDao.insertTip(tip).doOnComplete(() -> trackEvent("Tip Saved", tip));
        Intrinsics.checkNotNullExpressionValue(doOnComplete, "repo.insert(tip)\n       \u2026_SAVED_EVENT_NAME, tip) }");
        return doOnComplete;
    }

    @Override
    public void clear() {
        // The gate is the repository's tip-card-enabled flag, not a count of stored tips.
        if (hasTip()) {
            this.tipDao.deleteAllTips().subscribe(() -> { }, error -> this.errorHandler.logException(error));
        }
    }

    private final void trackEvent(String eventName, Tip tip) {
        // Builds an event named eventName with three properties, boxing the amount as a Double.
        CompositeAnalyticsTracker.pushEvent$default(this.analytics, new AnalyticsEvent(eventName, MapsKt.mapOf(TuplesKt.to("DriverId", this.sessionStore.getDriverId()), TuplesKt.to("OrderNumber", tip.getOrderNumber()), TuplesKt.to("Amount", Double.valueOf(tip.getAmount()))), null, 4, null), null, 2, null);
    }
}
