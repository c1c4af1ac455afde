/*
 * Wraps the module's PulsaRouter provider in a static call and rejects a null result.
 */
package dark;

import com.obvaria.driver.benefits.di.BenefitsModule;
import dagger.internal.Preconditions;

/**
 * Proxies {@link BenefitsModule#providePulsaRouter} for the benefits page's component.
 */
public final class BenefitsFactory {
    private BenefitsFactory() {
    }

    public static PulsaRouter provideInstance(BenefitsModule module, BenefitsApi.BenefitsConfig config, TrackingListenerAdapter tracker, PinFeature pinFeature, VoucherSdk voucherSdk, BenefitsApi.BenefitsEnvironment environment) {
        // checkNotNull throws a NullPointerException with this message when the module returns
        // null, because the provider isn't marked nullable.
        return Preconditions.checkNotNull(module.providePulsaRouter(config, tracker, pinFeature, voucherSdk, environment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
