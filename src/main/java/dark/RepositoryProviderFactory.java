package dark;

import com.talrirel.pulsa.di.PulsaModule;

public final class RepositoryProviderFactory implements cpA {
    private PulsaModule module;
    private cwK<TransactionApi> gatewayProvider;
    private cwK<HistoryDataSourceFactory> sourceProvider;

    @Override
    public Object get() {
        return newRepository();
    }

    /**
     * Each call combines the current transaction API and data-source factory into a new payment
     * history service.
     */
    public PaymentHistoryService newRepository() {
        return provideRepository(module, gatewayProvider.get(), sourceProvider.get());
    }

    public static PaymentHistoryService provideRepository(PulsaModule pulsaModule, TransactionApi transactionApi, HistoryDataSourceFactory historyDataSourceFactory) {
        return cpF.Ι(pulsaModule.providePaymentHistoryService(transactionApi, historyDataSourceFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
