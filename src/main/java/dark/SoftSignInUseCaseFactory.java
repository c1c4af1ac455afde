/*
 * Supplies a LandingAnalytics by taking a value from each of ten providers, with the Android
 * Context first, and passing them to the soft sign-in module's provideSoftSignController. Every
 * get() takes all ten values again and goes through the static proxy. The proxy rejects a null
 * result with NullPointerException.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.softsigin.di.SoftSignInModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SoftSignInUseCaseFactory implements Factory {
    private Provider<Context> contextProvider;
    private Provider<CompositeAnalyticsTracker> profileUseCaseProvider;
    private Provider<DriverSessionRepository> driverRepositoryProvider;
    private Provider<LocationCache> configProvider;
    private Provider<DeviceInfo4> sessionProvider;
    private Provider<NetworkChecker> deviceProvider;
    private Provider<FeatureToggles> dataProvider;
    private Provider<Timestamped> signatureProvider;
    private Provider<ConversationViewModel> tokenProvider;
    private Provider<VehicleTypeHelper> driverConfigProvider;
    private SoftSignInModule module;

    @Override
    public Object get() {
        return provideSoftSignIn();
    }

    public LandingAnalytics provideSoftSignIn() {
        // Values are matched by position, not by name: profileUseCaseProvider feeds
        // profileUseCase, configProvider feeds softSignInConfig, sessionProvider feeds session,
        // deviceProvider feeds device, dataProvider feeds data, signatureProvider feeds
        // typedSignature and tokenProvider feeds offlineToken.
        return provideSoftSignInProxy(module, contextProvider.get(), profileUseCaseProvider.get(), driverRepositoryProvider.get(), configProvider.get(), sessionProvider.get(), deviceProvider.get(), dataProvider.get(), signatureProvider.get(), tokenProvider.get(), driverConfigProvider.get());
    }

    /**
     * The proxy is static so it can be called with any module instance and dependencies, without a
     * factory's providers.
     */
    public static LandingAnalytics provideSoftSignInProxy(SoftSignInModule instance, Context context, CompositeAnalyticsTracker profileUseCase, DriverSessionRepository driverProfileRepository, LocationCache softSignInConfig, DeviceInfo4 session, NetworkChecker device, FeatureToggles data, Timestamped typedSignature, ConversationViewModel offlineToken, VehicleTypeHelper driverConfig) {
        return Preconditions.checkNotNull(instance.provideSoftSignController(context, profileUseCase, driverProfileRepository, softSignInConfig, session, device, data, typedSignature, offlineToken, driverConfig), "Cannot return null from a non-@Nullable @Provides method");
    }
}
