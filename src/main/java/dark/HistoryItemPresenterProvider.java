/*
 * Supplies a WalletHistoryPresenter by passing a DriverWalletHistoryViewModel, session repository,
 * analytics tracker and crash reporter to HistoryItemModule.provideWalletHistoryInteractor. get()
 * resolves the four providers and delegates to the static method, which rejects a null result.
 */
package dark;

import com.obvaria.driver.ulysses.wallet.transactionHistory.di.HistoryItemModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HistoryItemPresenterProvider implements Factory {
    private HistoryItemModule historyItemModule;

    private Provider<DriverWalletHistoryViewModel> viewModelProvider;

    private Provider<DriverSessionRepository> bookingRepositoryProvider;

    private Provider<CompositeAnalyticsTracker> analyticsTrackerProvider;

    private Provider<CrashReporter> crashReporterProvider;

    @Override
    public Object get() {
        return provideHistoryItemPresenter();
    }

    public WalletHistoryPresenter provideHistoryItemPresenter() {
        // The providers are read once per call, in the same order as the static method's
        // parameters.
        return provideHistoryItemPresenter(this.historyItemModule, this.viewModelProvider.get(), this.bookingRepositoryProvider.get(), this.analyticsTrackerProvider.get(), this.crashReporterProvider.get());
    }

    public static WalletHistoryPresenter provideHistoryItemPresenter(final HistoryItemModule historyItemModule, final DriverWalletHistoryViewModel driverWalletHistoryViewModel, final DriverSessionRepository bookingManager, final CompositeAnalyticsTracker analyticsManager, final CrashReporter crashReporter) {
        // A null from the module raises NullPointerException with this message instead of reaching
        // the caller.
        return Preconditions.checkNotNull(historyItemModule.provideWalletHistoryInteractor(driverWalletHistoryViewModel, bookingManager, analyticsManager, crashReporter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
