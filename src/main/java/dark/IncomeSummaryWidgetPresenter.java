/*
 * Loads the income summary list and drives an IncomeSummaryView from it. attachView must be called
 * first; otherwise every view access throws UninitializedPropertyAccessException. isFirstLoad acts
 * as an in-flight guard: loadIncomeSummary clears it before subscribing, and the event callback
 * sets it back when the request finishes, so calls made during a load are ignored. Errors flip
 * isShowingDetails through toggleDetails, while day clicks record analytics and pick one of two
 * view methods by list position.
 */
package dark;

import java.util.List;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class IncomeSummaryWidgetPresenter {
    private final DriverAnalyticsTracker analytics;
    private final IncomeSummaryUsecase incomeSummaryUsecase;
    /**
     * True when a new load may start; starts true and is set back to true after each success or
     * failure.
     */
    private boolean isFirstLoad;
    private boolean isShowingDetails;
    private IncomeSummaryView view;

    public IncomeSummaryWidgetPresenter(IncomeSummaryUsecase incomeSummaryPresenter4, DriverAnalyticsTracker driverAnalyticsTracker) {
        this.incomeSummaryUsecase = incomeSummaryPresenter4;
        this.analytics = driverAnalyticsTracker;
        this.isFirstLoad = true;
        this.isShowingDetails = true;
    }

    public final void setFirstLoad(boolean z) {
        this.isFirstLoad = z;
    }

    public final void attachView(IncomeSummaryView incomeSummaryView) {
        this.view = incomeSummaryView;
    }

    public final void loadIncomeSummary() {
        if (this.isFirstLoad) {
            this.isFirstLoad = false;
            // Results arrive on the Android main thread; doOnEvent runs for both success and
            // error, before the subscriber callbacks below.
            Single<List<IncomeSummary>> doFinally = this.incomeSummaryUsecase.getIncomeSummaryList().observeOn(AndroidSchedulers.mainThread()).doOnEvent(new BiConsumer() {
                @Override
                public void accept(Object o, Object o1) {
                    onEvent((List) o, (Throwable) o1);
                }

                public final void onEvent(List<IncomeSummary> list, Throwable th) {
                    // Re-enables loading so the next loadIncomeSummary call fetches again.
                    IncomeSummaryWidgetPresenter.this.setFirstLoad(true);
                    IncomeSummaryWidgetPresenter.requireView(IncomeSummaryWidgetPresenter.this).showLoading();
                }
            });
            Intrinsics.checkNotNullExpressionValue(doFinally, "incomeSummaryUsecase.get\u2026r()\n                    }");
            // Throws before subscribing if attachView was not called.
            IncomeSummaryView incomeSummaryView = this.view;
            if (incomeSummaryView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
            }
            // AutoDispose ties the subscription to the view's lifecycle and disposes it when the
            // view reaches ON_DESTROY.
            Object as = doFinally.as(AutoDispose.autoDisposable(incomeSummaryView.lifecycle(Lifecycle.Event.ON_DESTROY)));
            Intrinsics.checkNotNullExpressionValue(as, "this.`as`(AutoDispose.autoDisposable(provider))");
            ((SingleSubscribeProxy) as).subscribe(new Consumer() {
                @Override
                public void accept(Object o) {
                    onSuccess((List) o);
                }

                public final void onSuccess(List<IncomeSummary> list) {
                    IncomeSummaryView requireView = IncomeSummaryWidgetPresenter.requireView(IncomeSummaryWidgetPresenter.this);
                    // Throws if the emitted list is null; otherwise the whole list is passed to
                    // the view.
                    Intrinsics.checkNotNullExpressionValue(list, "list");
                    requireView.showDailyItems(list);
                }
            }, new Consumer() {
                @Override
                public void accept(Object o) {
                    onError((Throwable) o);
                }

                public final void onError(Throwable th) {
                    TagUtils.getSimpleClassName(IncomeSummaryWidgetPresenter.this);
                    th.getMessage();
                    // A failed load does not call showDailyItems and instead flips the details
                    // state via toggleDetails.
                    IncomeSummaryWidgetPresenter.toggleDetailsFor(IncomeSummaryWidgetPresenter.this);
                }
            });
        }
    }

    private final void trackDateSelected(String str) {
        this.analytics.trackDateSelected("Income Summary Recap Date Selected", str);
    }

    /**
     * Tracks the clicked date; position 6 then calls showSelectedItem and any other position calls
     * showDailyItem, e.g. i=6 shows the selected item and i=2 shows the daily item.
     */
    public final void onDayClicked(IncomeSummary incomeSummary, int i) {
        trackDateSelected(incomeSummary.getDate());
        if (isExpandedPosition(i)) {
            IncomeSummaryView incomeSummaryView = this.view;
            if (incomeSummaryView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
            }
            incomeSummaryView.showSelectedItem(incomeSummary);
            return;
        }
        IncomeSummaryView incomeSummaryView2 = this.view;
        if (incomeSummaryView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        incomeSummaryView2.showDailyItem(incomeSummary);
    }

    private final boolean isExpandedPosition(int i) {
        return i == 6;
    }

    /**
     * Alternates on isShowingDetails: from the initial true it calls hideLoading and sets false;
     * the next call calls showEmptyState and sets true.
     */
    private final void toggleDetails() {
        if (this.isShowingDetails) {
            IncomeSummaryView incomeSummaryView = this.view;
            if (incomeSummaryView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
            }
            incomeSummaryView.hideLoading();
            this.isShowingDetails = false;
            return;
        }
        IncomeSummaryView incomeSummaryView2 = this.view;
        if (incomeSummaryView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        incomeSummaryView2.showEmptyState();
        this.isShowingDetails = true;
    }

    /**
     * These static accessors let the anonymous callbacks reach the view and toggleDetails;
     * requireView throws if attachView was never called.
     */
    public static final IncomeSummaryView requireView(IncomeSummaryWidgetPresenter incomeSummaryPresenter3) {
        IncomeSummaryView incomeSummaryView = incomeSummaryPresenter3.view;
        if (incomeSummaryView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        return incomeSummaryView;
    }

    public static final void toggleDetailsFor(IncomeSummaryWidgetPresenter incomeSummaryPresenter3) {
        incomeSummaryPresenter3.toggleDetails();
    }
}
