/*
 * A static helper that asks the benefits module for its pay-by-QR SDK with five dependencies. It
 * turns a null result into an immediate NullPointerException with the given message.
 */
package dark;

import com.obvaria.driver.benefits.di.BenefitsModule;
import dagger.internal.Preconditions;

/**
 * Proxies {@link BenefitsModule#providePayByQRSdk} for the benefits page's component.
 */
public final class PayByQRSdkFactory {
    /**
     * Private, so the class is never instantiated and only the static method is used.
     */
    private PayByQRSdkFactory() {
    }

    public static PayByQRSdk provide(BenefitsModule module, BenefitsApi.BenefitsConfig config, PinFeature pinFeature, VoucherSdk voucherSdk, AnalyticsListenerAdapter analytics, BenefitsApi.BenefitsEnvironment environment) {
        return Preconditions.checkNotNull(module.providePayByQRSdk(config, pinFeature, voucherSdk, analytics, environment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
