package dark;

import com.talrirel.pulsa.payment.di.PaymentConfirmationModule;

/**
 * Every get() builds a new presenter and reads both providers at that moment, not at construction.
 */
public final class PaymentPresenterFactory implements cpA {
    private final PaymentConfirmationModule module;
    private final cwK<PulsaDataSource> repositoryProvider;
    private final cwK<PaymentRouting.PaymentRouter> routerProvider;

    @Override
    public Object get() {
        return getPresenter();
    }

    public PaymentPresenterFactory(PaymentConfirmationModule module, cwK<PulsaDataSource> repositoryProvider, cwK<PaymentRouting.PaymentRouter> routerProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.routerProvider = routerProvider;
    }

    public PulsaPaymentPresenter getPresenter() {
        return providePresenter(module, repositoryProvider.get(), routerProvider.get());
    }

    public static PaymentPresenterFactory create(PaymentConfirmationModule module, cwK<PulsaDataSource> repositoryProvider, cwK<PaymentRouting.PaymentRouter> routerProvider) {
        return new PaymentPresenterFactory(module, repositoryProvider, routerProvider);
    }

    /**
     * Static so generated code can call it without a factory instance.
     */
    public static PulsaPaymentPresenter providePresenter(PaymentConfirmationModule module, PulsaDataSource repository, PaymentRouting.PaymentRouter router) {
        return cpF.Ι(module.providePresenter(repository, router), "Cannot return null from a non-@Nullable @Provides method");
    }
}
