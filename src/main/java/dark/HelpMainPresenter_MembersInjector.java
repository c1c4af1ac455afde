/*
 * Dagger members injector for HelpMainPresenter that fills five fields from providers given at
 * construction: the article group use case, service, payment and driver configs, and custom error
 * resources. Each injectPresenter call fetches a value from every provider in that fixed order.
 * Provider names do not match the presenter field names, so the assignments in injectPresenter are
 * what decide which value lands where.
 */
package dark;

import com.obvaria.helpcenter.helpMain.HelpMainPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class HelpMainPresenter_MembersInjector implements MembersInjector {
    /**
     * The provided type is HelpLimits, which is assigned to the presenter's helpDriverConfig
     * field.
     */
    private final Provider<HelpLimits> driverConfigProvider;
    private final Provider<ProviderInterface> errorResourcesProvider;
    private final Provider<HelpErrorMessages> paymentConfigProvider;
    private final Provider<HelpSectionMap> serviceConfigProvider;
    private final Provider<HelpUseCase> useCaseProvider;

    /**
     * Casts the raw object; anything other than a HelpMainPresenter fails with ClassCastException.
     */
    @Override
    public void injectMembers(Object obj) {
        injectPresenter((HelpMainPresenter) obj);
    }

    /**
     * Parameter order must match create's, because both pass providers positionally; the
     * assertions only run with assertions enabled.
     */
    public HelpMainPresenter_MembersInjector(Provider<HelpUseCase> useCaseProvider, Provider<HelpSectionMap> serviceConfigProvider, Provider<HelpErrorMessages> paymentConfigProvider, Provider<HelpLimits> driverConfigProvider, Provider<ProviderInterface> errorResourcesProvider) {
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
        assert serviceConfigProvider != null;
        this.serviceConfigProvider = serviceConfigProvider;
        assert paymentConfigProvider != null;
        this.paymentConfigProvider = paymentConfigProvider;
        assert driverConfigProvider != null;
        this.driverConfigProvider = driverConfigProvider;
        assert errorResourcesProvider != null;
        this.errorResourcesProvider = errorResourcesProvider;
    }

    public static MembersInjector<HelpMainPresenter> create(Provider<HelpUseCase> useCaseProvider, Provider<HelpSectionMap> serviceConfigProvider, Provider<HelpErrorMessages> paymentConfigProvider, Provider<HelpLimits> driverConfigProvider, Provider<ProviderInterface> errorResourcesProvider) {
        return new HelpMainPresenter_MembersInjector(useCaseProvider, serviceConfigProvider, paymentConfigProvider, driverConfigProvider, errorResourcesProvider);
    }

    /**
     * A null presenter throws NullPointerException and no provider is consulted.
     */
    public void injectPresenter(HelpMainPresenter instance) {
        if (instance != null) {
            instance.articleGroupUseCase = this.useCaseProvider.get();
            instance.helpServiceConfig = this.serviceConfigProvider.get();
            instance.helpPaymentConfig = this.paymentConfigProvider.get();
            instance.helpDriverConfig = this.driverConfigProvider.get();
            instance.customErrorResources = this.errorResourcesProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
