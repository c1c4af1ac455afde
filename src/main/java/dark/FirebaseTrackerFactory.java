package dark;

import com.obvaria.driver.deps.FirebaseModule;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Builds AnalyticsUserPropertiesReporter through provideConfigRepository; the method name does not
 * match the returned type. Its inputs are the AppBlacklistRepository, FirebaseAnalytics and
 * DeviceInfo.
 */
public final class FirebaseTrackerFactory implements ProvisionFactory {
    private final FirebaseModule module;
    private final InstanceProvider<AppBlacklistRepository> appBlacklistRepositoryProvider;
    private final InstanceProvider<FirebaseAnalytics> analyticsProvider;
    private final InstanceProvider<DeviceInfo> deviceInfoProvider;

    @Override
    public Object get() {
        return provide();
    }

    public FirebaseTrackerFactory(FirebaseModule module, InstanceProvider<AppBlacklistRepository> appBlacklistRepositoryProvider, InstanceProvider<FirebaseAnalytics> analyticsProvider, InstanceProvider<DeviceInfo> deviceInfoProvider) {
        this.module = module;
        this.appBlacklistRepositoryProvider = appBlacklistRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.deviceInfoProvider = deviceInfoProvider;
    }

    /**
     * The providers are read in parameter order on every call, and no instance is kept here.
     */
    public AnalyticsUserPropertiesReporter provide() {
        return provideChecked(module, appBlacklistRepositoryProvider.get(), analyticsProvider.get(), deviceInfoProvider.get());
    }

    public static FirebaseTrackerFactory create(FirebaseModule module, InstanceProvider<AppBlacklistRepository> appBlacklistRepositoryProvider, InstanceProvider<FirebaseAnalytics> analyticsProvider, InstanceProvider<DeviceInfo> deviceInfoProvider) {
        return new FirebaseTrackerFactory(module, appBlacklistRepositoryProvider, analyticsProvider, deviceInfoProvider);
    }

    public static AnalyticsUserPropertiesReporter provideChecked(FirebaseModule module, AppBlacklistRepository appBlacklistRepository, FirebaseAnalytics analytics, DeviceInfo deviceInfo) {
        return Preconditions3.checkNotNull(module.provideConfigRepository(appBlacklistRepository, analytics, deviceInfo), "Cannot return null from a non-@Nullable @Provides method");
    }
}
