/*
 * Builds a DriverHistoryPresenter on demand by pulling a view model, session repository, analytics
 * tracker and crash reporter from their providers and passing them, with a HistoryItemModule, to
 * the module's provideGoPayHistoryInteractor. The instance get() and the static method share one
 * path, so a caller that already holds plain values can skip the providers. A null result from the
 * module becomes an exception and is never returned.
 */
package dark;

import com.obvaria.driver.ulysses.wallet.transactionHistory.di.HistoryItemModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HistoryItemAdapterProvider implements Factory {
    private final Provider<DriverSessionRepository> bookingRepositoryProvider;

    private final Provider<GopayHistoryViewModel> viewModelProvider;

    private final Provider<CrashReporter> crashReporterProvider;

    private final Provider<CompositeAnalyticsTracker> analyticsTrackerProvider;

    private final HistoryItemModule module;

    @Override
    public Object get() {
        return this.provideHistoryItemAdapter();
    }

    /**
     * The constructor takes its arguments as view model, session repository, analytics tracker,
     * crash reporter, which differs from the field declaration order; create forwards its
     * arguments in this same order.
     */
    public HistoryItemAdapterProvider(final HistoryItemModule module, final Provider<GopayHistoryViewModel> provider, final Provider<DriverSessionRepository> provider2, final Provider<CompositeAnalyticsTracker> provider3, final Provider<CrashReporter> provider4) {
        this.module = module;
        this.viewModelProvider = provider;
        this.bookingRepositoryProvider = provider2;
        this.analyticsTrackerProvider = provider3;
        this.crashReporterProvider = provider4;
    }

    public DriverHistoryPresenter provideHistoryItemAdapter() {
        // Each call asks every provider for a value afresh, in the order of the static method's
        // parameters; whether those are new objects depends on the providers.
        return provideHistoryItemAdapter(this.module, this.viewModelProvider.get(), this.bookingRepositoryProvider.get(), this.analyticsTrackerProvider.get(), this.crashReporterProvider.get());
    }

    public static HistoryItemAdapterProvider create(final HistoryItemModule historyItemModule, final Provider<GopayHistoryViewModel> provider, final Provider<DriverSessionRepository> provider2, final Provider<CompositeAnalyticsTracker> provider3, final Provider<CrashReporter> provider4) {
        return new HistoryItemAdapterProvider(historyItemModule, provider, provider2, provider3, provider4);
    }

    public static DriverHistoryPresenter provideHistoryItemAdapter(final HistoryItemModule historyItemModule, final GopayHistoryViewModel gopayHistoryViewModel, final DriverSessionRepository bookingManager, final CompositeAnalyticsTracker analyticsManager, final CrashReporter crashReporter) {
        // Preconditions.checkNotNull throws NullPointerException with this message when the module
        // returns null.
        return Preconditions.checkNotNull(historyItemModule.provideGoPayHistoryInteractor(gopayHistoryViewModel, bookingManager, analyticsManager, crashReporter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
