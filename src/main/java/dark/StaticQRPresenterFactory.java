/*
 * Provider that builds the static QR presenter from the SDK host, the static repository and the
 * shared payment config, all through the static QR module.
 */
package dark;

import com.talrirel.paybyqr.staticqr.di.StaticQRModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class StaticQRPresenterFactory implements Factory<StaticQRPresenter> {
    private final StaticQRModule module;
    private final Provider<PayByQRSdk.SdkHost> staticStateProvider;
    private final Provider<StaticQRRepository> repositoryProvider;
    private final Provider<PaymentState> configProvider;

    public StaticQRPresenterFactory(StaticQRModule module, Provider<PayByQRSdk.SdkHost> staticStateProvider, Provider<StaticQRRepository> repositoryProvider, Provider<PaymentState> configProvider) {
        this.module = module;
        this.staticStateProvider = staticStateProvider;
        this.repositoryProvider = repositoryProvider;
        this.configProvider = configProvider;
    }

    @Override
    public StaticQRPresenter get() {
        // Resolves all three providers on every call and asks the module again; nothing is cached
        // here. In the scan component, this factory is reached only through the amount screen
        // provider, which DoubleCheck.lazy wraps.
        return providePresenter(this.module, this.staticStateProvider.get(), this.repositoryProvider.get(), this.configProvider.get());
    }

    public static StaticQRPresenterFactory create(StaticQRModule module, Provider<PayByQRSdk.SdkHost> staticStateProvider, Provider<StaticQRRepository> repositoryProvider, Provider<PaymentState> configProvider) {
        // Stores the providers without resolving them. The component's initialize passes the
        // static repository provider and the config provider it built just before.
        return new StaticQRPresenterFactory(module, staticStateProvider, repositoryProvider, configProvider);
    }

    public static StaticQRPresenter providePresenter(StaticQRModule instance, PayByQRSdk.SdkHost staticState, StaticQRRepository repository, PaymentState config) {
        // A null presenter from the module throws NullPointerException with the message below.
        return Preconditions.checkNotNull(instance.provideStaticQRPresenter(staticState, repository, config), "Cannot return null from a non-@Nullable @Provides method");
    }
}
