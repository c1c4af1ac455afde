package dark;

import com.obvaria.driver.ulysses.topup.TopUpModule;

/**
 * Each get call asks the module for a repo again; this class keeps no repo instance of its own.
 */
public final class TopUpRepoProvider implements cpA {
    private final TopUpModule module;

    private final cwK<NetworkFactory> networkProvider;

    private final cwK<FeatureToggles> featureTogglesProvider;

    @Override
    public Object get() {
        return getRepo();
    }

    public TopUpRepoProvider(TopUpModule module, cwK<NetworkFactory> network,
            cwK<FeatureToggles> featureToggles) {
        this.module = module;
        this.networkProvider = network;
        this.featureTogglesProvider = featureToggles;
    }

    public TopUpRepo getRepo() {
        // Dependencies are fetched from their providers at call time, not at construction.
        TopUpRepo repo = provideTopUpRepo(module, networkProvider.get(), featureTogglesProvider.get());
        return repo;
    }

    public static TopUpRepoProvider create(TopUpModule module, cwK<NetworkFactory> network,
            cwK<FeatureToggles> featureToggles) {
        return new TopUpRepoProvider(module, network, featureToggles);
    }

    public static TopUpRepo provideTopUpRepo(TopUpModule module, NetworkFactory network,
            FeatureToggles featureToggles) {
        // The module's result goes with the non-null @Provides message, so createRepo must never
        // return null.
        TopUpRepo repo = cpF.Ι(module.createRepo(network, featureToggles),
                "Cannot return null from a non-@Nullable @Provides method");
        return repo;
    }
}
