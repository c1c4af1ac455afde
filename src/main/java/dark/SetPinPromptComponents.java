package dark;

import com.obvaria.driver.benefits.BenefitsImpl;

/**
 * The benefits entry's set-PIN banner graph, built over the environment and config that
 * BenefitsApi was given.
 */
public interface SetPinPromptComponents {

    interface Component {
        void inject(BenefitsImpl benefitsImpl);

        interface Builder {
            Builder setEnvironment(BenefitsApi.BenefitsEnvironment environment);

            Builder setConfig(BenefitsApi.BenefitsConfig config);

            Builder setBenefitsImpl(BenefitsImpl benefitsImpl);

            Component build();
        }
    }
}
