/*
 * Supplies a PaymentHistoryService for injection from a TransactionApi and a
 * HistoryDataSourceFactory, both taken from providers on every get(). The static provideRepository
 * forwards them, in that order, to the module's providePaymentHistoryService. It throws a
 * NullPointerException with the given message if the module returns null.
 */
package dark;

import com.talrirel.pulsa.di.PulsaModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryProviderFactory implements Factory {
    private PulsaModule module;
    private Provider<TransactionApi> gatewayProvider;
    private Provider<HistoryDataSourceFactory> sourceProvider;

    @Override
    public Object get() {
        return newRepository();
    }

    public PaymentHistoryService newRepository() {
        return provideRepository(module, gatewayProvider.get(), sourceProvider.get());
    }

    public static PaymentHistoryService provideRepository(PulsaModule pulsaModule, TransactionApi transactionApi, HistoryDataSourceFactory historyDataSourceFactory) {
        return Preconditions.checkNotNull(pulsaModule.providePaymentHistoryService(transactionApi, historyDataSourceFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
