/*
 * Builds a VoucherSdk on demand by pulling a config, a VoucherAnalytics instance and an
 * environment from three injected providers and handing them, with a BenefitsModule, to the
 * module's provideVoucherSdk. The untyped get() and provideInstance() share one path into the
 * static provideBenefits, which can also be called without a provider instance.
 */
package dark;

import com.obvaria.driver.benefits.di.BenefitsModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class BenefitsProvider implements Factory {

    private Provider<VoucherAnalytics> benefitsRepositoryProvider;
    private Provider<BenefitsApi.BenefitsEnvironment> environmentProvider;
    private Provider<BenefitsApi.BenefitsConfig> configProvider;
    private BenefitsModule benefitsModule;

    public BenefitsProvider(Provider<VoucherAnalytics> benefitsRepositoryProvider,
        Provider<BenefitsApi.BenefitsEnvironment> environmentProvider,
        Provider<BenefitsApi.BenefitsConfig> configProvider, BenefitsModule benefitsModule) {
        this.benefitsRepositoryProvider = benefitsRepositoryProvider;
        this.environmentProvider = environmentProvider;
        this.configProvider = configProvider;
        this.benefitsModule = benefitsModule;
    }

    @Override
    public Object get() {
        return provideInstance();
    }

    /**
     * Calls get() on each provider on every request, so whether instances are shared between calls
     * depends on those providers. The values are passed on in the order config, repository,
     * environment.
     */
    public VoucherSdk provideInstance() {
        return provideBenefits(benefitsModule, configProvider.get(), benefitsRepositoryProvider.get(),
                environmentProvider.get());
    }

    /**
     * Throws NullPointerException with the given message if the module's provideVoucherSdk returns
     * null.
     */
    public static VoucherSdk provideBenefits(BenefitsModule benefitsModule,
                                             BenefitsApi.BenefitsConfig config,
                                             VoucherAnalytics benefitsRepository,
                                             BenefitsApi.BenefitsEnvironment environment) {
        return Preconditions.checkNotNull(benefitsModule.provideVoucherSdk(config, benefitsRepository, environment),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
