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
import dark.PerformanceRequester;
import dark.PerformanceResponseV2;
import dark.PerformanceService;
import dark.QuickViewOnBoardingModel;
import dark.LegacyVehicleType;
import dark.VehicleTypeHelper;

import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The v2 performance: completed bookings out of the serviceable bids. Kilat drivers get their
 * shipments' figures instead.
 */
public final class PerformanceV2QuickViewItem extends QuickViewItem {
    private final PerformanceService performanceService;
    private final DriverSessionRepository repository;
    private final CrashReporter crashReporter;
    private final VehicleTypeHelper vehicleTypeHelper;

    public PerformanceV2QuickViewItem(LifecycleEventSource lifecycleOwner, PerformanceService performanceService,
                                      DriverSessionRepository repository, CrashReporter crashReporter,
                                      PerformanceRequester analytics, VehicleTypeHelper vehicleTypeHelper) {
        super(lifecycleOwner, analytics);
        this.performanceService = performanceService;
        this.repository = repository;
        this.crashReporter = crashReporter;
        this.vehicleTypeHelper = vehicleTypeHelper;
    }

    @Override
    protected void inflateCollapsed(ViewGroup container) {
        setCollapsedView(PerformanceQuickViewItem.inflateInto(container));
        load(getCollapsedView());
    }

    @Override
    protected void inflateExpanded(ViewGroup container) {
        setExpandedView(PerformanceQuickViewItem.inflateInto(container));
        load(getExpandedView());
    }

    @Override
    protected View getStatusIndicator() {
        return getExpandedView();
    }

    private void load(final View view) {
        ((TextView) view.findViewById(R.id.quickViewItemTitle)).setText(R.string.title_performance);
        String driverId = repository.getDriverId();
        Single<PerformanceResponseV2> performance = vehicleTypeHelper.getLegacyVehicleType() == LegacyVehicleType.KILAT_BIKE
                ? performanceService.fetchKilatPerformanceV2(driverId) : performanceService.fetchPerformanceV2(driverId);
        performance.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.<PerformanceResponseV2>autoDisposable(provideFlow(Lifecycle.Event.ON_STOP)))
                .subscribe(response -> ((TextView) view.findViewById(R.id.quickViewItemValue)).setText(
                        view.getResources().getString(R.string.quick_view_performance_v2_value,
                                response.getCompletedBookings(), response.getServiceableBids())),
                        error -> crashReporter.logException(error));
    }

    @Override
    public QuickViewOnBoardingModel createLayoutParams() {
        return new QuickViewOnBoardingModel(R.id.performanceComponent, new PageContent(R.string.title_performance,
                R.string.quick_view_performance_info, R.drawable.onboarding_hand_point_up, R.string.act_okay, R.string.using_quick_vew));
    }
}
