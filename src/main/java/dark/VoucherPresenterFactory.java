package dark;

import com.obvaria.driver.benefits.di.BenefitsModule;
import com.obvaria.driver.benefits.view.BenefitsActivity;
import dagger.internal.Preconditions;

/**
 * Proxies {@link BenefitsModule#providePresenter} for the benefits page's component.
 */
public final class VoucherPresenterFactory {
    private VoucherPresenterFactory() {
    }

    public static BenefitsPresenter provide(BenefitsModule module, BenefitsActivity activity, BenefitsApi.BenefitsEnvironment environment, ScanMyQRFeature scanMyQRFeature, PayByQRSdk payByQRSdk, PulsaRouter pulsaRouter, VoucherSdk voucherSdk, CrashReporter crashReporter, BoundsListener boundsListener) {
        return Preconditions.checkNotNull(module.providePresenter(activity, environment, scanMyQRFeature, payByQRSdk, pulsaRouter, voucherSdk, crashReporter, boundsListener), "Cannot return null from a non-@Nullable @Provides method");
    }
}
