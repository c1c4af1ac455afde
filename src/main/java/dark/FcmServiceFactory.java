package dark;

import com.obvaria.driver.deps.FcmModule;

/**
 * Builds the FcmTokenManager. The module method is named provideFcmRepository but returns
 * FcmTokenManager. FcmRepository itself is one of the inputs, supplied by fcmRepositoryProvider.
 */
public final class FcmServiceFactory implements ProvisionFactory {
    private final FcmModule module;
    private final InstanceProvider<CleverTapTracker> cleverTapTrackerProvider;
    private final InstanceProvider<BookingRepository3> bookingRepositoryProvider;
    private final InstanceProvider<FcmTokenJobScheduler> fcmTokenJobSchedulerProvider;
    private final InstanceProvider<AnalyticsTracker5> analyticsTrackerProvider;
    private final InstanceProvider<FcmRepository> fcmRepositoryProvider;

    @Override
    public Object get() {
        return provide();
    }

    public FcmServiceFactory(FcmModule module, InstanceProvider<CleverTapTracker> cleverTapTrackerProvider, InstanceProvider<BookingRepository3> bookingRepositoryProvider, InstanceProvider<FcmTokenJobScheduler> fcmTokenJobSchedulerProvider, InstanceProvider<AnalyticsTracker5> analyticsTrackerProvider, InstanceProvider<FcmRepository> fcmRepositoryProvider) {
        this.module = module;
        this.cleverTapTrackerProvider = cleverTapTrackerProvider;
        this.bookingRepositoryProvider = bookingRepositoryProvider;
        this.fcmTokenJobSchedulerProvider = fcmTokenJobSchedulerProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.fcmRepositoryProvider = fcmRepositoryProvider;
    }

    /**
     * All five providers are read on every call, left to right. Nothing is cached here, so scoping
     * is left to the providers and the module.
     */
    public FcmTokenManager provide() {
        return provideChecked(module, cleverTapTrackerProvider.get(), bookingRepositoryProvider.get(), fcmTokenJobSchedulerProvider.get(), analyticsTrackerProvider.get(), fcmRepositoryProvider.get());
    }

    public static FcmServiceFactory create(FcmModule module, InstanceProvider<CleverTapTracker> cleverTapTrackerProvider, InstanceProvider<BookingRepository3> bookingRepositoryProvider, InstanceProvider<FcmTokenJobScheduler> fcmTokenJobSchedulerProvider, InstanceProvider<AnalyticsTracker5> analyticsTrackerProvider, InstanceProvider<FcmRepository> fcmRepositoryProvider) {
        return new FcmServiceFactory(module, cleverTapTrackerProvider, bookingRepositoryProvider, fcmTokenJobSchedulerProvider, analyticsTrackerProvider, fcmRepositoryProvider);
    }

    public static FcmTokenManager provideChecked(FcmModule module, CleverTapTracker cleverTapTracker, BookingRepository3 bookingRepository, FcmTokenJobScheduler fcmTokenJobScheduler, AnalyticsTracker5 analyticsTracker, FcmRepository fcmRepository) {
        return Preconditions3.checkNotNull(module.provideFcmRepository(cleverTapTracker, bookingRepository, fcmTokenJobScheduler, analyticsTracker, fcmRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
