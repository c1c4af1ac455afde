/*
 * Each get() reads the use case and tracker providers anew and passes their values to
 * providePresenter; no presenter is cached here, so whether instances are shared depends on the
 * providers and the module.
 */
package dark;

import com.obvaria.driver.ulysses.wallet.incomeSummary.calenderWidget.di.IncomeSummaryWidgetModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds IncomeSummaryWidgetPresenter through the widget module from the use case and the analytics
 * tracker.
 */
public final class IncomePresenterProvider implements Factory {
    private Provider<DriverAnalyticsTracker> analyticsProvider;
    private IncomeSummaryWidgetModule widgetModule;
    private Provider<IncomeSummaryUsecase> usecaseProvider;

    @Override
    public Object get() {
        return createPresenter();
    }

    public IncomeSummaryWidgetPresenter createPresenter() {
        return providePresenter(this.widgetModule, this.usecaseProvider.get(), this.analyticsProvider.get());
    }

    public static IncomeSummaryWidgetPresenter providePresenter(IncomeSummaryWidgetModule incomeSummaryWidgetModule, IncomeSummaryUsecase incomeSummaryPresenter4, DriverAnalyticsTracker driverAnalyticsTracker) {
        // Throws NullPointerException with this message when the module returns null.
        return Preconditions.checkNotNull(incomeSummaryWidgetModule.providePresenter(incomeSummaryPresenter4, driverAnalyticsTracker), "Cannot return null from a non-@Nullable @Provides method");
    }
}
