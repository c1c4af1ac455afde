package dark;

import com.obvaria.driver.benefits.view.BenefitsActivity;

/**
 * The benefits page's graph: built over the environment and config that BenefitsApi was given.
 */
public interface BenefitsComponent {
    void inject(BenefitsActivity activity);

    interface Builder {
        Builder activity(BenefitsActivity activity);

        Builder module(BenefitsApi.BenefitsConfig module);

        Builder parentComponent(BenefitsApi.BenefitsEnvironment parentComponent);

        BenefitsComponent build();
    }
}
