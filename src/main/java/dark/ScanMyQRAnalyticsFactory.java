/*
 * Static Dagger factory that asks a BenefitsModule for the ScanMyQRAnalytics of an environment,
 * and throws NullPointerException with the given message if the module returns null.
 */
package dark;

import com.obvaria.driver.benefits.di.BenefitsModule;
import dagger.internal.Preconditions;

/**
 * Proxies {@link BenefitsModule#provideScanMyQRAnalytics} for the benefits page's component.
 */
public final class ScanMyQRAnalyticsFactory {
    private ScanMyQRAnalyticsFactory() {
    }

    public static ScanMyQRAnalytics create(BenefitsModule module, BenefitsApi.BenefitsEnvironment environment) {
        return Preconditions.checkNotNull(module.provideScanMyQRAnalytics(environment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
