/*
 * Drives a card that shows the driver's current taxi ID and handles disassociation from it.
 * setView stores the view and at once loads the ID from the use case, keeping it in taxiID and
 * showing it. onCreate runs the use case's reset: the positive button is disabled while it runs
 * and re-enabled when it ends, then a confirmation or failure string is shown and the result is
 * logged. Both streams observe on the Android main thread and are disposed on the view's
 * ON_DESTROY event. setView must come before onCreate, and both analytics paths need taxiID to
 * have arrived, or an uninitialized-property exception is thrown.
 */
package dark;

import java.util.Map;
import androidx.lifecycle.Lifecycle;
import kotlin.collections.CollectionsKt;
import com.uber.autodispose.CompletableSubscribeProxy;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import com.uber.autodispose.AutoDispose;

public final class TaxiDisassociationCardPresenter {

    private final TaxiAssociationUseCase taxiAssociationUsecase;

    private final AppResourceProvider resourceProvider;

    private final DriverAnalyticsTracker analytics;

    /**
     * Set through setView; every read passes a null check that throws
     * UninitializedPropertyAccessException, so it behaves as a must-be-initialized property.
     */
    private AssociateTaxiContract view;

    /**
     * Filled only when getDriverId succeeds; both analytics methods throw if it is still null, for
     * example when reset finishes before the ID has arrived.
     */
    private String taxiID;

    /**
     * Returns the resource provider, which the onCreate callbacks use to fetch display strings by
     * id.
     */
    public final AppResourceProvider getDriver() {

        return this.resourceProvider;
    }

    public final void setView(AssociateTaxiContract view) {

        this.view = view;
        // Loading starts only after the view is stored, because the subscription below reads the
        // view for its ON_DESTROY scope.
        this.loadTaxiName();
    }

    public final void onCreate() {

        // doOnSubscribe disables the button before reset starts, and doOnEvent re-enables it on
        // completion or on error (the Throwable is null on completion), so a second reset cannot
        // be started while one is running.
        Completable completable = this.taxiAssociationUsecase.reset()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer() {
                    @Override
                    public void accept(Object o) {
                        onSubscribe((Disposable) o);
                    }

                    public final void onSubscribe(Disposable disposable) {
                        TaxiDisassociationCardPresenter.getView(TaxiDisassociationCardPresenter.this).disablePositiveButton();
                    }
                })
                .doOnEvent(new Consumer() {
                    @Override
                    public void accept(Object o) {
                        onEvent((Throwable) o);
                    }

                    public final void onEvent(Throwable e) {
                        TaxiDisassociationCardPresenter.getView(TaxiDisassociationCardPresenter.this).enablePositiveButton();
                    }
                });

        Intrinsics.checkExpressionValueIsNotNull(completable, "taxiAssociationUsecase.d\u2026ent { view.enablePositiveButton() }");

        AssociateTaxiContract view = this.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }

        // AutoDispose ties the subscription to the view's ON_DESTROY event, so no callback reaches
        // a destroyed view.
        Object disposable = completable.as(AutoDispose.<Object>autoDisposable(view.observeEvents(
                Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkExpressionValueIsNotNull(disposable, "this.`as`(AutoDispose.au\u2026isposable<Any>(provider))");
        ((CompletableSubscribeProxy) disposable)
                .subscribe(new Action() {
                    @Override
                    public final void run() {
                        // Success path: shows a confirmation text looked up by id and records
                        // isSuccessful true with no failure reason.
                        TaxiDisassociationCardPresenter.getView(TaxiDisassociationCardPresenter.this)
                                .showDisassociateConfirmation(TaxiDisassociationCardPresenter.this.getDriver().getString(2131888471));
                        TaxiDisassociationCardPresenter.trackDisassociateResult(TaxiDisassociationCardPresenter.this, true, null);
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) {
                        onError((Throwable) o);
                    }

                    public final void onError(Throwable e) {
                        // Error path: shows a failure text and records the throwable's message,
                        // which may be null and is then logged as N/A.
                        TaxiDisassociationCardPresenter.getView(TaxiDisassociationCardPresenter.this)
                                .showDisassociateFailure(TaxiDisassociationCardPresenter.this.getDriver().getString(2131888472));
                        TaxiDisassociationCardPresenter.trackDisassociateResult(TaxiDisassociationCardPresenter.this, false,
                                e.getMessage());
                    }
                });

    }

    private final void loadTaxiName() {

        // Fetches the ID, switches to the main thread, stores it for analytics and then shows it,
        // in that order, so taxiID is set before the view displays it.
        Single<String> single = this.taxiAssociationUsecase.getDriverId()
                .observeOn(AndroidSchedulers.mainThread());

        Intrinsics.checkExpressionValueIsNotNull(single, "taxiAssociationUsecase.g\u2026dSchedulers.mainThread())");

        AssociateTaxiContract view = this.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }

        Object disposable = single.as(AutoDispose.autoDisposable(view.observeEvents(
                Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkExpressionValueIsNotNull(disposable, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((SingleSubscribeProxy) disposable).subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) {
                        onTaxiId((String) o);
                    }

                    public final void onTaxiId(String text) {
                        TaxiDisassociationCardPresenter presenter = TaxiDisassociationCardPresenter.this;
                        Intrinsics.checkExpressionValueIsNotNull(text, "it");
                        TaxiDisassociationCardPresenter.setTaxiId(presenter, text);
                        TaxiDisassociationCardPresenter.getView(TaxiDisassociationCardPresenter.this).showTaxiId(text);
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) {
                        onError((Throwable) o);
                    }

                    public final void onError(Throwable e) {
                        LogTagKt.TAG(TaxiDisassociationCardPresenter.this);
                        e.getMessage();
                    }
                });

    }

    /**
     * Builds a four-entry map of action disassociate, vehicleId from taxiID, isSuccessful and
     * failureReason; a failure with message timeout yields isSuccessful false and failureReason
     * timeout, while a null reason becomes N/A.
     */
    private final void trackDisassociateResult(boolean isSuccess, String failureReason) {

        DriverAnalyticsTracker tracker = this.analytics;
        Pair pair = TuplesKt.to("action", "disassociate");
        String taxiId = this.taxiID;
        if (taxiId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("taxiID");
        }
        Pair pair2 = TuplesKt.to("vehicleId", taxiId);
        Pair pair3 = TuplesKt.to("isSuccessful", isSuccess);
        String failReason = failureReason;
        if (failureReason == null) {
            failReason = "N/A";
        }

        Map params = MapsKt.mapOf(pair, pair2, pair3, TuplesKt.to("failureReason", failReason));

        // The event name is shared with cancelDisassociate, and the action entry tells the two
        // apart; DRIVER_ID and TIMESTAMP are passed along as event keys.
        tracker.sendEventsTo((new AnalyticsEvent("Vehicle Number Disassociate Shown", params, null, 4, null)), CollectionsKt.listOf(new EventKey[] {
                EventKey.DRIVER_ID,
                EventKey.TIMESTAMP}));
    }

    /**
     * Logs a cancel action with only action and vehicleId; it touches neither the view nor the use
     * case but still needs taxiID to have loaded.
     */
    public final void cancelDisassociate() {

        DriverAnalyticsTracker tracker = this.analytics;
        Pair pair = TuplesKt.to("action", "cancel");
        String taxiId = this.taxiID;
        if (taxiId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("taxiID");
        }
        Pair pair2 = TuplesKt.to("vehicleId", taxiId);
        Map params = MapsKt.mapOf(pair, pair2);

        tracker.sendEventsTo((new AnalyticsEvent("Vehicle Number Disassociate Shown", params, null, 4, null)), CollectionsKt.listOf(new EventKey[] {
                EventKey.DRIVER_ID,
                EventKey.TIMESTAMP}));
    }

    public TaxiDisassociationCardPresenter(
            TaxiAssociationUseCase taxiAssociationUsecase,
            AppResourceProvider resourceProvider,
            DriverAnalyticsTracker analytics
    ) {
        this.taxiAssociationUsecase = taxiAssociationUsecase;
        this.resourceProvider = resourceProvider;
        this.analytics = analytics;
    }

    /**
     * Static accessor used by the anonymous callbacks; it throws instead of returning null when
     * setView was never called.
     */
    public static final AssociateTaxiContract getView(TaxiDisassociationCardPresenter presenter) {
        AssociateTaxiContract view = presenter.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        return view;
    }

    /**
     * Lets the ID callback write the private taxiID after it has asserted the value is non-null.
     */
    public static final void setTaxiId(TaxiDisassociationCardPresenter presenter, String text) {
        presenter.taxiID = text;

    }

    /**
     * Static bridge so the anonymous callbacks can reach the private instance method of the same
     * name.
     */
    @SuppressWarnings("RedundantCast")
    public static final void trackDisassociateResult(
            TaxiDisassociationCardPresenter presenter,
            boolean isSuccess,
            String failureReason
    ) {
        presenter.trackDisassociateResult(
                isSuccess, failureReason);
    }
}
