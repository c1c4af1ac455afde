/*
 * create wraps a module and three providers. get pulls a fresh value from each provider and passes
 * them to the static provide, which lets the module build the service. provide can also be called
 * directly with ready values.
 */
package dark;

import com.obvaria.driver.benefits.setpinprompt.di.SetPinPromptModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the PIN feature through SetPinPromptModule on every get().
 */
public final class PinFeatureFactory implements Factory<PinFeature> {
    private final SetPinPromptModule module;
    private final Provider<BenefitsApi.BenefitsConfig> configProvider;
    private final Provider<PinEventTracker> trackerProvider;
    private final Provider<BenefitsApi.BenefitsEnvironment> environmentProvider;

    /**
     * Private, so instances come only from create.
     */
    private PinFeatureFactory(SetPinPromptModule module, Provider<BenefitsApi.BenefitsConfig> configProvider,
                              Provider<PinEventTracker> trackerProvider, Provider<BenefitsApi.BenefitsEnvironment> environmentProvider) {
        this.module = module;
        this.configProvider = configProvider;
        this.trackerProvider = trackerProvider;
        this.environmentProvider = environmentProvider;
    }

    @Override
    public PinFeature get() {
        // The providers are queried on every call with nothing cached, so any scoping depends on
        // the providers themselves.
        return provide(module, configProvider.get(), trackerProvider.get(), environmentProvider.get());
    }

    public static PinFeatureFactory create(SetPinPromptModule module, Provider<BenefitsApi.BenefitsConfig> configProvider,
                                           Provider<PinEventTracker> trackerProvider, Provider<BenefitsApi.BenefitsEnvironment> environmentProvider) {
        return new PinFeatureFactory(module, configProvider, trackerProvider, environmentProvider);
    }

    public static PinFeature provide(SetPinPromptModule module, BenefitsApi.BenefitsConfig config, PinEventTracker tracker,
                                     BenefitsApi.BenefitsEnvironment environment) {
        // If the module returns null, checkNotNull throws a NullPointerException with this message
        // instead of returning null.
        return Preconditions.checkNotNull(module.provideSetPinPromptService(config, tracker, environment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
