/*
 * Produces a HistoryStateHolder by passing a RepoHistorySource, resolved from its provider on each
 * get(), to the module's provideWalletHistoryUseCase. The holder is the input
 * TransactionHistoryItemProvider takes.
 */
package dark;

import com.obvaria.driver.ulysses.wallet.transactionHistory.di.TransactionHistoryInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TransactionHistoryViewProvider implements Factory {
    private Provider<RepoHistorySource> repoHistorySourceProvider;

    private TransactionHistoryInjector.TransactionHistoryModule module;

    @Override
    public Object get() {
        return this.provideTransactionHistoryView();
    }

    public HistoryStateHolder provideTransactionHistoryView() {
        return provideTransactionHistoryView(this.module, this.repoHistorySourceProvider.get());
    }

    /**
     * Throws NullPointerException with the given message if the module returns null.
     */
    public static HistoryStateHolder provideTransactionHistoryView(final TransactionHistoryInjector.TransactionHistoryModule transactionHistoryModule, final RepoHistorySource baseWalletHistoryFormatter) {
        return Preconditions.checkNotNull(transactionHistoryModule.provideWalletHistoryUseCase(baseWalletHistoryFormatter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
