/*
 * Builds the income summary calendar widget. The presenter wraps the income summary use case and
 * the driver analytics tracker, and the widget takes that presenter plus the
 * IncomeSummaryFragment.
 */
package com.obvaria.driver.ulysses.wallet.incomeSummary.calenderWidget.di;

import androidx.fragment.app.Fragment;

import com.obvaria.driver.ulysses.wallet.incomeSummary.IncomeSummaryFragment;
import com.obvaria.driver.ulysses.wallet.incomeSummary.calenderWidget.IncomeSummaryCalenderWidget;

import dark.DriverAnalyticsTracker;
import dark.IncomeSummaryWidgetPresenter;
import dark.IncomeSummaryUsecase;
import dark.LifecycleEventSource;

public final class IncomeSummaryWidgetModule {
    public final IncomeSummaryWidgetPresenter providePresenter(IncomeSummaryUsecase incomeSummaryPresenter4, DriverAnalyticsTracker driverAnalyticsTracker) {
        return new IncomeSummaryWidgetPresenter(incomeSummaryPresenter4, driverAnalyticsTracker);
    }

    public final IncomeSummaryCalenderWidget provideCalenderWidget(IncomeSummaryFragment incomeSummaryFragment, IncomeSummaryWidgetPresenter incomeSummaryPresenter3) {
        // The same fragment is passed twice, as Fragment and as LifecycleEventSource. The second
        // cast throws ClassCastException unless IncomeSummaryFragment implements that interface.
        return new IncomeSummaryCalenderWidget((Fragment) incomeSummaryFragment, incomeSummaryPresenter3, (LifecycleEventSource) incomeSummaryFragment);
    }
}
