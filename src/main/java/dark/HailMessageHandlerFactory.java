/*
 * Dagger-style factory for HailMessageHandler: it holds the HailNotificationModule and one
 * provider per dependency, and get pulls the feature toggles, driver status store, status
 * controller and forwarder from those providers before asking the module to build the handler.
 * create is a static shortcut for the constructor, and provideHailMessageHandler is the shared
 * path that does both the module call and the null check, so get never builds a handler without
 * that check.
 */
package dark;

import com.obvaria.driver.ulysses.hail.pushnotification.di.HailNotificationModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HailMessageHandlerFactory implements Factory {

    private final Provider<FeatureToggles> featureTogglesProvider;
    private final Provider<DriverStatusStore2> sinBinToggleProvider;
    private final Provider<DriverStatusController> hailStatusProvider;
    private final Provider<HailMessageForwarder> forwarderProvider;

    private final HailNotificationModule module;

    public HailMessageHandlerFactory(HailNotificationModule module,
              Provider<FeatureToggles> featureTogglesProvider,
              Provider<DriverStatusStore2> sinBinToggleProvider,
              Provider<DriverStatusController> hailStatusProvider,
              Provider<HailMessageForwarder> forwarderProvider) {
        this.module = module;
        this.featureTogglesProvider = featureTogglesProvider;
        this.sinBinToggleProvider = sinBinToggleProvider;
        this.hailStatusProvider = hailStatusProvider;
        this.forwarderProvider = forwarderProvider;
    }

    @Override
    public HailMessageHandler get() {
        // Each call obtains the four dependencies anew from their providers; whether they are
        // shared instances depends on how those providers are bound.
        return provideHailMessageHandler(
                module,
                featureTogglesProvider.get(),
                sinBinToggleProvider.get(),
                hailStatusProvider.get(),
                forwarderProvider.get());
    }

    public static HailMessageHandlerFactory create(HailNotificationModule module,
                            Provider<FeatureToggles> featureTogglesProvider,
                            Provider<DriverStatusStore2> sinBinToggleProvider,
                            Provider<DriverStatusController> hailStatusProvider,
                            Provider<HailMessageForwarder> forwarderProvider) {
        return new HailMessageHandlerFactory(module,
                featureTogglesProvider,
                sinBinToggleProvider,
                hailStatusProvider,
                forwarderProvider);
    }

    public static HailMessageHandler provideHailMessageHandler(
            HailNotificationModule instance,
            FeatureToggles featureToggles,
            DriverStatusStore2 sinBinToggle,
            DriverStatusController hailStatus,
            HailMessageForwarder forwarder) {
        HailMessageHandler hailMessageHandler = instance.hailMessageHandler(
                featureToggles, sinBinToggle, hailStatus, forwarder);
        // Throws NullPointerException with this message when the module's hailMessageHandler
        // returns null, instead of passing null on to the caller.
        return Preconditions.checkNotNull(
                hailMessageHandler,
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
