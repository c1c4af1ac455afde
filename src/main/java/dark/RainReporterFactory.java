/*
 * Supplies the RainReporter by resolving five providers and passing their values to
 * RainReportModule.provideRainReporter. The create method only forwards to the constructor. get
 * and provide then build a reporter on each call, resolving every provider again. The static
 * provideRainReporter accepts ready values and throws if the module returns null.
 */
package dark;

import com.obvaria.driver.ulysses.home.rainReportExperiment.RainReportModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RainReporterFactory implements Factory {
    private final RainReportModule module;
    private final Provider<ConversationViewModel> remoteConfigProvider;
    private final Provider<DriverAnalyticsTracker> trackerProvider;
    private final Provider<FeatureToggles> featureFlagsProvider;
    private final Provider<DriverStatusStore2> sessionProvider;
    private final Provider<RainReportStore> storeProvider;

    @Override
    public Object get() {
        return provide();
    }

    /**
     * The positional providers map in order to the remote config, tracker, feature flags, session
     * and store fields. Keep create, the constructor and provide in that same order.
     */
    public RainReporterFactory(RainReportModule rainReportModule, Provider<ConversationViewModel> provider, Provider<DriverAnalyticsTracker> provider2, Provider<FeatureToggles> provider3, Provider<DriverStatusStore2> provider4, Provider<RainReportStore> provider5) {
        module = rainReportModule;
        remoteConfigProvider = provider;
        trackerProvider = provider2;
        featureFlagsProvider = provider3;
        sessionProvider = provider4;
        storeProvider = provider5;
    }

    public RainReporter provide() {
        // A new reporter comes from the module on every call, and no instance is cached here.
        return provideRainReporter(module, remoteConfigProvider.get(), trackerProvider.get(), featureFlagsProvider.get(), sessionProvider.get(), storeProvider.get());
    }

    public static RainReporterFactory create(RainReportModule rainReportModule, Provider<ConversationViewModel> provider, Provider<DriverAnalyticsTracker> provider2, Provider<FeatureToggles> provider3, Provider<DriverStatusStore2> provider4, Provider<RainReportStore> provider5) {
        return new RainReporterFactory(rainReportModule, provider, provider2, provider3, provider4, provider5);
    }

    public static RainReporter provideRainReporter(RainReportModule rainReportModule, ConversationViewModel conversationViewModel, DriverAnalyticsTracker driverAnalyticsTracker, FeatureToggles featureToggles, DriverStatusStore2 driverStatusStore2, RainReportStore rainReportStore) {
        // checkNotNull throws with this message when the module returns null.
        return Preconditions.checkNotNull(rainReportModule.provideRainReporter(conversationViewModel, driverAnalyticsTracker, featureToggles, driverStatusStore2, rainReportStore), "Cannot return null from a non-@Nullable @Provides method");
    }
}
