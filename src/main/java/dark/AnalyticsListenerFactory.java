/*
 * Hands the benefits page's component the analytics listener adapter that BenefitsModule builds
 * from the environment, and throws NullPointerException if the module returns null.
 */
package dark;

import com.obvaria.driver.benefits.di.BenefitsModule;
import dagger.internal.Preconditions;

/**
 * Proxies {@link BenefitsModule#provideAnalyticsListenerAdapter} for the benefits page's component.
 */
public final class AnalyticsListenerFactory {
    private AnalyticsListenerFactory() {
    }

    public static AnalyticsListenerAdapter provide(BenefitsModule module, BenefitsApi.BenefitsEnvironment environment) {
        return Preconditions.checkNotNull(module.provideAnalyticsListenerAdapter(environment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
