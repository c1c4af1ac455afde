package com.obvaria.driver.ulysses.home.quickview.item.di;

import com.obvaria.driver.ulysses.home.HomeFragment;
import com.obvaria.driver.ulysses.home.quickview.item.DefaultQuickViewItem;
import com.obvaria.driver.ulysses.home.quickview.item.QuickViewItem;
import com.obvaria.driver.ulysses.home.quickview.item.income.IncomeQuickViewItem;
import com.obvaria.driver.ulysses.home.quickview.item.performance.PerformanceQuickViewItem;
import com.obvaria.driver.ulysses.home.quickview.item.performance.PerformanceV2QuickViewItem;

import dark.DriverSessionRepository;
import dark.CrashReporter;
import dark.FeatureToggles;
import dark.IncomeSummaryUsecase;
import dark.PerformanceRequester;
import dark.PerformanceService;
import dark.QuickViewItemSource;
import dark.QuickViewItemSourceImpl;
import dark.QuickViewType;
import dark.VehicleTypeHelper;

import java.util.EnumMap;
import java.util.Map;

/**
 * Provides the home screen's quick-view items, the map that keys them by type, and the source of
 * their onboarding pages.
 */
public final class QuickViewItemModule {

    public final PerformanceQuickViewItem createPerformanceItem(HomeFragment fragment, PerformanceService performanceService,
            DriverSessionRepository repository, CrashReporter crashReporter, PerformanceRequester analytics) {
        return new PerformanceQuickViewItem(fragment, performanceService, repository, crashReporter, analytics);
    }

    public final PerformanceV2QuickViewItem createPerformanceV2Item(HomeFragment fragment, PerformanceService performanceService,
            DriverSessionRepository repository, CrashReporter crashReporter, PerformanceRequester analytics,
            VehicleTypeHelper vehicleTypeHelper) {
        return new PerformanceV2QuickViewItem(fragment, performanceService, repository, crashReporter, analytics, vehicleTypeHelper);
    }

    public final IncomeQuickViewItem createIncomeItem(HomeFragment fragment, IncomeSummaryUsecase incomeSummary,
            CrashReporter crashReporter, PerformanceRequester analytics) {
        return new IncomeQuickViewItem(fragment, incomeSummary, crashReporter, analytics);
    }

    public final DefaultQuickViewItem createDefaultItem(HomeFragment fragment, PerformanceRequester analytics) {
        return new DefaultQuickViewItem(fragment, analytics);
    }

    public final Map<QuickViewType, QuickViewItem> createQuickViewItemMap(PerformanceQuickViewItem performanceItem,
            PerformanceV2QuickViewItem performanceV2Item, IncomeQuickViewItem incomeItem, DefaultQuickViewItem defaultItem) {
        Map<QuickViewType, QuickViewItem> items = new EnumMap<>(QuickViewType.class);
        items.put(QuickViewType.Performance, performanceItem);
        items.put(QuickViewType.PerformanceV2, performanceV2Item);
        items.put(QuickViewType.IncomeSummary, incomeItem);
        items.put(QuickViewType.Default, defaultItem);
        return items;
    }

    public final QuickViewItemSource createItemSource(FeatureToggles featureToggles, Map<QuickViewType, QuickViewItem> items) {
        return new QuickViewItemSourceImpl(featureToggles, items);
    }
}
