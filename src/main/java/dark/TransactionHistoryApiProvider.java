/*
 * Produces a TransactionHistoryRepo by passing a NetworkFactory, resolved from its provider on
 * each get(), to the module's provideTransactionHistoryRepository. The repo it returns is the type
 * TransactionHistoryScreenProvider takes as input.
 */
package dark;

import com.obvaria.driver.ulysses.wallet.transactionHistory.di.TransactionHistoryInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TransactionHistoryApiProvider implements Factory {
    private TransactionHistoryInjector.TransactionHistoryModule module;

    private Provider<NetworkFactory> networkFactoryProvider;

    @Override
    public Object get() {
        return this.provideTransactionHistoryApi();
    }

    public TransactionHistoryRepo provideTransactionHistoryApi() {
        return provideTransactionHistoryApi(this.module, this.networkFactoryProvider.get());
    }

    /**
     * Fails with NullPointerException and the given message when the module yields null.
     */
    public static TransactionHistoryRepo provideTransactionHistoryApi(final TransactionHistoryInjector.TransactionHistoryModule transactionHistoryModule, final NetworkFactory networkFactory) {
        return Preconditions.checkNotNull(transactionHistoryModule.provideTransactionHistoryRepository(networkFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
