/*
 * Produces a HistoryComponent by passing an ApiUrlProvider, resolved on each get(), to the
 * module's provideApiClient. Instances are built by the constructor or by create, and both store
 * the module and the provider unchanged.
 */
package dark;

import com.obvaria.driver.ulysses.wallet.transactionHistory.di.HistoryItemModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TransactionHistoryRepositoryProvider implements Factory {
    private final HistoryItemModule module;

    private final Provider<ApiUrlProvider> apiUrlProvider;

    @Override
    public Object get() {
        return provideTransactionHistoryRepository();
    }

    public TransactionHistoryRepositoryProvider(final HistoryItemModule module, final Provider<ApiUrlProvider> provider) {
        this.module = module;
        this.apiUrlProvider = provider;
    }

    /**
     * Each call asks the provider again, so whether the same ApiUrlProvider is reused depends on
     * how that provider is bound.
     */
    public HistoryComponent provideTransactionHistoryRepository() {
        return provideTransactionHistoryRepository(this.module, this.apiUrlProvider.get());
    }

    public static TransactionHistoryRepositoryProvider create(final HistoryItemModule historyItemModule, final Provider<ApiUrlProvider> provider) {
        return new TransactionHistoryRepositoryProvider(historyItemModule, provider);
    }

    /**
     * Rejects a null from provideApiClient with a NullPointerException and the given message.
     */
    public static HistoryComponent provideTransactionHistoryRepository(final HistoryItemModule historyItemModule, final ApiUrlProvider apiUrlProvider) {
        return Preconditions.checkNotNull(historyItemModule.provideApiClient(apiUrlProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
