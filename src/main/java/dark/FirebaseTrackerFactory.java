/*
 * Builds an AnalyticsUserPropertiesReporter by passing an AppBlacklistRepository, a
 * FirebaseAnalytics instance and a DeviceInfo to FirebaseModule.provideConfigRepository. The first
 * two inputs are the output types of FirebaseStorageFactory and FirebaseAnalyticsFactory in this
 * package. A null module result is rejected before provide() returns.
 */
package dark;

import com.obvaria.driver.deps.FirebaseModule;
import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FirebaseTrackerFactory implements Factory {
    private final FirebaseModule module;
    private final Provider<AppBlacklistRepository> appBlacklistRepositoryProvider;
    private final Provider<FirebaseAnalytics> analyticsProvider;
    /**
     * DeviceInfo is a different type from the DeviceInfo3 that DropOffPresenterFactory2 uses, so a
     * provider of this exact type must be passed in.
     */
    private final Provider<DeviceInfo> deviceInfoProvider;

    @Override
    public Object get() {
        return provide();
    }

    public FirebaseTrackerFactory(FirebaseModule module, Provider<AppBlacklistRepository> appBlacklistRepositoryProvider, Provider<FirebaseAnalytics> analyticsProvider, Provider<DeviceInfo> deviceInfoProvider) {
        this.module = module;
        this.appBlacklistRepositoryProvider = appBlacklistRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.deviceInfoProvider = deviceInfoProvider;
    }

    public AnalyticsUserPropertiesReporter provide() {
        // All three providers are read on every call, in constructor order, and the result is
        // null-checked before it is returned.
        return provideChecked(module, appBlacklistRepositoryProvider.get(), analyticsProvider.get(), deviceInfoProvider.get());
    }

    public static FirebaseTrackerFactory create(FirebaseModule module, Provider<AppBlacklistRepository> appBlacklistRepositoryProvider, Provider<FirebaseAnalytics> analyticsProvider, Provider<DeviceInfo> deviceInfoProvider) {
        return new FirebaseTrackerFactory(module, appBlacklistRepositoryProvider, analyticsProvider, deviceInfoProvider);
    }

    public static AnalyticsUserPropertiesReporter provideChecked(FirebaseModule module, AppBlacklistRepository appBlacklistRepository, FirebaseAnalytics analytics, DeviceInfo deviceInfo) {
        return Preconditions.checkNotNull(module.provideConfigRepository(appBlacklistRepository, analytics, deviceInfo), "Cannot return null from a non-@Nullable @Provides method");
    }
}
