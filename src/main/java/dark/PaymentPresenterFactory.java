/*
 * Dagger factory that builds a PulsaPaymentPresenter by asking the PaymentConfirmationModule for
 * it, passing a data source and a router host. Each get call pulls fresh values from both
 * providers and calls the module again.
 */
package dark;

import com.talrirel.pulsa.payment.di.PaymentConfirmationModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentPresenterFactory implements Factory {
    private final PaymentConfirmationModule module;
    private final Provider<PulsaDataSource> repositoryProvider;
    private final Provider<PulsaRouter.PulsaHost> routerProvider;

    @Override
    public Object get() {
        return getPresenter();
    }

    public PaymentPresenterFactory(PaymentConfirmationModule module, Provider<PulsaDataSource> repositoryProvider, Provider<PulsaRouter.PulsaHost> routerProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.routerProvider = routerProvider;
    }

    public PulsaPaymentPresenter getPresenter() {
        // The providers are read on every call, so whatever scope they carry decides whether
        // presenters share a repository or a router.
        return providePresenter(module, repositoryProvider.get(), routerProvider.get());
    }

    public static PaymentPresenterFactory create(PaymentConfirmationModule module, Provider<PulsaDataSource> repositoryProvider, Provider<PulsaRouter.PulsaHost> routerProvider) {
        return new PaymentPresenterFactory(module, repositoryProvider, routerProvider);
    }

    public static PulsaPaymentPresenter providePresenter(PaymentConfirmationModule module, PulsaDataSource repository, PulsaRouter.PulsaHost router) {
        // A null from the module fails here with a NullPointerException carrying this message
        // instead of being injected.
        return Preconditions.checkNotNull(module.providePaymentConfirmationRepository(repository, router), "Cannot return null from a non-@Nullable @Provides method");
    }
}
