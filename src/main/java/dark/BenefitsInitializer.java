package dark;

import com.obvaria.driver.benefits.BenefitsImpl;

/**
 * Holds the environment and config that BenefitsApi.DEFAULT_FACTORY was last given, and
 * injects each BenefitsImpl it then builds.
 */
public final class BenefitsInitializer {
    public static final BenefitsInitializer INSTANCE = new BenefitsInitializer();

    private BenefitsApi.BenefitsEnvironment environment;
    private BenefitsApi.BenefitsConfig config;

    private BenefitsInitializer() {
    }

    public final void init(BenefitsApi.BenefitsEnvironment environment, BenefitsApi.BenefitsConfig config) {
        this.environment = environment;
        this.config = config;
    }

    /** The environment the benefits page's component is built over. */
    public final BenefitsApi.BenefitsEnvironment getEnvironment() {
        return environment;
    }

    public final BenefitsApi.BenefitsConfig getConfig() {
        return config;
    }

    /** Gives the entry its set-PIN banner, from the banner's graph over this environment and config. */
    public final void inject(BenefitsImpl benefitsImpl) {
        SetPinPromptComponent.builder().setEnvironment(environment).setConfig(config).setBenefitsImpl(benefitsImpl).build()
                .inject(benefitsImpl);
    }
}
