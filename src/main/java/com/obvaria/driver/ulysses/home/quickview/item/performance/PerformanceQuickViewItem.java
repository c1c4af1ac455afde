package com.obvaria.driver.ulysses.home.quickview.item.performance;

import com.obvaria.driver.R;
import com.obvaria.driver.ulysses.home.quickview.item.QuickViewItem;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dark.DriverSessionRepository;
import dark.CrashReporter;
import dark.LifecycleEventSource;
import dark.PageContent;
import dark.Performance;
import dark.PerformanceRequester;
import dark.PerformanceService;
import dark.QuickViewOnBoardingModel;
import dark.ViewUtils3;

import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The driver's performance of today (acceptance rate and points), fetched for the signed-in driver
 * each time the item is inflated. A failed fetch is reported and leaves the value empty.
 */
public final class PerformanceQuickViewItem extends QuickViewItem {
    private final PerformanceService performanceService;
    private final DriverSessionRepository repository;
    private final CrashReporter crashReporter;

    public PerformanceQuickViewItem(LifecycleEventSource lifecycleOwner, PerformanceService performanceService,
                                    DriverSessionRepository repository, CrashReporter crashReporter, PerformanceRequester analytics) {
        super(lifecycleOwner, analytics);
        this.performanceService = performanceService;
        this.repository = repository;
        this.crashReporter = crashReporter;
    }

    @Override
    protected void inflateCollapsed(ViewGroup container) {
        setCollapsedView(inflateInto(container));
        load(getCollapsedView());
    }

    @Override
    protected void inflateExpanded(ViewGroup container) {
        setExpandedView(inflateInto(container));
        load(getExpandedView());
    }

    public static View inflateInto(ViewGroup container) {
        View view = ViewUtils3.inflate(container, R.layout.quick_view_item_performance, container, false);
        container.addView(view);
        return view;
    }

    @Override
    protected View getStatusIndicator() {
        return getExpandedView();
    }

    private void load(final View view) {
        ((TextView) view.findViewById(R.id.quickViewItemTitle)).setText(R.string.title_performance);
        performanceService.fetchPerformanceData(repository.getDriverId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.<Performance>autoDisposable(provideFlow(Lifecycle.Event.ON_STOP)))
                .subscribe(performance -> ((TextView) view.findViewById(R.id.quickViewItemValue)).setText(
                        view.getResources().getString(R.string.quick_view_performance_value,
                                performance.getAcceptanceRate(), performance.getPoints())),
                        error -> crashReporter.logException(error));
    }

    @Override
    public QuickViewOnBoardingModel createLayoutParams() {
        return new QuickViewOnBoardingModel(R.id.performanceComponent, new PageContent(R.string.title_performance,
                R.string.quick_view_performance_info, R.drawable.onboarding_hand_point_up, R.string.act_okay, R.string.using_quick_vew));
    }
}
