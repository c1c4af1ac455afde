/*
 * Supplies an FcmTokenManager to Dagger by pulling five dependencies from providers and passing
 * them, together with an FcmModule, to the module's provideFcmRepository. The constructor, or
 * create, stores the module and the providers. Each get() or provide() then calls every provider
 * again and asks the module again, and nothing is cached in this class. provideChecked can also be
 * called directly with values already at hand.
 */
package dark;

import com.obvaria.driver.deps.FcmModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FcmServiceFactory implements Factory {
    private final FcmModule module;
    private final Provider<CleverTapTracker> cleverTapTrackerProvider;
    /**
     * The field name says booking repository, but its type is DriverSessionRepository. Arguments
     * to provideChecked match by position, not by name.
     */
    private final Provider<DriverSessionRepository> bookingRepositoryProvider;
    private final Provider<FcmTokenJobScheduler> fcmTokenJobSchedulerProvider;
    private final Provider<CompositeAnalyticsTracker> analyticsTrackerProvider;
    private final Provider<FcmRepository> fcmRepositoryProvider;

    @Override
    public Object get() {
        return provide();
    }

    public FcmServiceFactory(FcmModule module, Provider<CleverTapTracker> cleverTapTrackerProvider, Provider<DriverSessionRepository> bookingRepositoryProvider, Provider<FcmTokenJobScheduler> fcmTokenJobSchedulerProvider, Provider<CompositeAnalyticsTracker> analyticsTrackerProvider, Provider<FcmRepository> fcmRepositoryProvider) {
        this.module = module;
        this.cleverTapTrackerProvider = cleverTapTrackerProvider;
        this.bookingRepositoryProvider = bookingRepositoryProvider;
        this.fcmTokenJobSchedulerProvider = fcmTokenJobSchedulerProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.fcmRepositoryProvider = fcmRepositoryProvider;
    }

    /**
     * Java evaluates the arguments left to right, so the providers are called in that order on
     * every call, and only the module's result is null-checked.
     */
    public FcmTokenManager provide() {
        return provideChecked(module, cleverTapTrackerProvider.get(), bookingRepositoryProvider.get(), fcmTokenJobSchedulerProvider.get(), analyticsTrackerProvider.get(), fcmRepositoryProvider.get());
    }

    public static FcmServiceFactory create(FcmModule module, Provider<CleverTapTracker> cleverTapTrackerProvider, Provider<DriverSessionRepository> bookingRepositoryProvider, Provider<FcmTokenJobScheduler> fcmTokenJobSchedulerProvider, Provider<CompositeAnalyticsTracker> analyticsTrackerProvider, Provider<FcmRepository> fcmRepositoryProvider) {
        return new FcmServiceFactory(module, cleverTapTrackerProvider, bookingRepositoryProvider, fcmTokenJobSchedulerProvider, analyticsTrackerProvider, fcmRepositoryProvider);
    }

    /**
     * checkNotNull throws NullPointerException with the given message if provideFcmRepository
     * returns null, so a missing manager fails here.
     */
    public static FcmTokenManager provideChecked(FcmModule module, CleverTapTracker cleverTapTracker, DriverSessionRepository bookingRepository, FcmTokenJobScheduler fcmTokenJobScheduler, CompositeAnalyticsTracker analyticsTracker, FcmRepository fcmRepository) {
        return Preconditions.checkNotNull(module.provideFcmRepository(cleverTapTracker, bookingRepository, fcmTokenJobScheduler, analyticsTracker, fcmRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
