/*
 * Dagger-style factory that produces a TipUseCase by delegating to
 * TippingModule.provideTipUseCase. Every get call pulls the four dependencies from their providers
 * and asks the module for a new result, with no caching here. The static provideTipping method
 * rejects a null result, so a module that returns null fails at injection time rather than later.
 */
package dark;

import com.obvaria.driver.ulysses.wallet.tip.di.TippingModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TipPresenterFactory implements Factory
{
    private final TippingModule tippingModule;
    private final Provider<TipRepository> tipRepoProvider;
    private final Provider<DriverSessionRepository> bookingRepositoryProvider;
    private final Provider<CompositeAnalyticsTracker> analyticsTrackerProvider;
    private final Provider<CrashReporter> crashReporterProvider;
    
    @Override
    public Object get() {
        return this.createInstance();
    }
    
    public TipPresenterFactory(final TippingModule tippingModule, final Provider<TipRepository> tipRepoProvider, final Provider<DriverSessionRepository> bookingRepositoryProvider, final Provider<CompositeAnalyticsTracker> analyticsTrackerProvider, final Provider<CrashReporter> crashReporterProvider) {
        this.tippingModule = tippingModule;
        this.tipRepoProvider = tipRepoProvider;
        this.bookingRepositoryProvider = bookingRepositoryProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.crashReporterProvider = crashReporterProvider;
    }
    
    /**
     * Each call pulls a fresh value from each of the four providers, in argument order.
     */
    public TipUseCase createInstance() {
        return provideTipping(this.tippingModule, this.tipRepoProvider.get(), this.bookingRepositoryProvider.get(), this.analyticsTrackerProvider.get(), this.crashReporterProvider.get());
    }
    
    /**
     * Static creation path with the same effect as calling the constructor.
     */
    public static TipPresenterFactory createFactory(final TippingModule tippingModule, final Provider<TipRepository> provider, final Provider<DriverSessionRepository> provider2, final Provider<CompositeAnalyticsTracker> provider3, final Provider<CrashReporter> provider4) {
        return new TipPresenterFactory(tippingModule, provider, provider2, provider3, provider4);
    }
    
    public static TipUseCase provideTipping(final TippingModule tippingModule, final TipRepository tipRepository, final DriverSessionRepository bookingRepository, final CompositeAnalyticsTracker analyticsTracker, final CrashReporter crashReporter) {
        // Throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(tippingModule.provideTipUseCase(tipRepository, bookingRepository, analyticsTracker, crashReporter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
