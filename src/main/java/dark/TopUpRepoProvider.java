/*
 * Dagger factory for TopUpRepo: each get reads the network and feature-toggle providers and passes
 * both to TopUpModule.createRepo. It throws NullPointerException with the checkNotNull message if
 * the module returns null. create and provideTopUpRepo offer the same steps as static calls.
 */
package dark;

import com.obvaria.driver.ulysses.topup.TopUpModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TopUpRepoProvider implements Factory {
    private final TopUpModule module;

    private final Provider<NetworkFactory> networkProvider;

    private final Provider<FeatureToggles> featureTogglesProvider;

    @Override
    public Object get() {
        return getRepo();
    }

    public TopUpRepoProvider(TopUpModule module, Provider<NetworkFactory> network,
            Provider<FeatureToggles> featureToggles) {
        this.module = module;
        this.networkProvider = network;
        this.featureTogglesProvider = featureToggles;
    }

    public TopUpRepo getRepo() {
        // Providers are read on every call, so each get asks the module for a repo again.
        TopUpRepo repo = provideTopUpRepo(module, networkProvider.get(), featureTogglesProvider.get());
        return repo;
    }

    /**
     * Same as calling the constructor with these arguments.
     */
    public static TopUpRepoProvider create(TopUpModule module, Provider<NetworkFactory> network,
            Provider<FeatureToggles> featureToggles) {
        return new TopUpRepoProvider(module, network, featureToggles);
    }

    public static TopUpRepo provideTopUpRepo(TopUpModule module, NetworkFactory network,
            FeatureToggles featureToggles) {
        TopUpRepo repo = Preconditions.checkNotNull(module.createRepo(network, featureToggles),
                "Cannot return null from a non-@Nullable @Provides method");
        return repo;
    }
}
