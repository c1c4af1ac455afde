package dark;

import com.obvaria.driver.ulysses.wallet.tip.di.TippingComponentModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the tip card presenter from the module, reading its providers on every get().
 */
public final class TipInteractorProvider implements Factory {
    private final TippingComponentModule module;
    private final Provider<TipUseCase> tipUseCaseProvider;
    private final Provider<DriverSessionRepository> bookingRepositoryProvider;
    private final Provider<CompositeAnalyticsTracker> analyticsTrackerProvider;
    private final Provider<CrashReporter> crashReporterProvider;

    public TipInteractorProvider(TippingComponentModule module, Provider<TipUseCase> tipUseCaseProvider, Provider<DriverSessionRepository> bookingRepositoryProvider,
            Provider<CompositeAnalyticsTracker> analyticsTrackerProvider, Provider<CrashReporter> crashReporterProvider) {
        this.module = module;
        this.tipUseCaseProvider = tipUseCaseProvider;
        this.bookingRepositoryProvider = bookingRepositoryProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.crashReporterProvider = crashReporterProvider;
    }

    @Override
    public Object get() {
        return Preconditions.checkNotNull(module.provideTipInteractor(tipUseCaseProvider.get(), bookingRepositoryProvider.get(), analyticsTrackerProvider.get(),
                crashReporterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TipInteractorProvider create(TippingComponentModule module, Provider<TipUseCase> tipUseCaseProvider, Provider<DriverSessionRepository> bookingRepositoryProvider,
            Provider<CompositeAnalyticsTracker> analyticsTrackerProvider, Provider<CrashReporter> crashReporterProvider) {
        return new TipInteractorProvider(module, tipUseCaseProvider, bookingRepositoryProvider, analyticsTrackerProvider, crashReporterProvider);
    }
}
