/*
 * Builds a RepoHistorySource from a TransactionHistoryRepo and a TransactionHistoryFragment
 * through TransactionHistoryModule.provideWalletHistoryFormatter. The constructor stores the
 * module and two providers; get() resolves the providers and delegates to the static method, which
 * can also be called directly with ready values. The module's result is null-checked before it is
 * returned.
 */
package dark;

import com.obvaria.driver.ulysses.wallet.transactionHistory.di.TransactionHistoryInjector;
import com.obvaria.driver.ulysses.wallet.transactionHistory.view.TransactionHistoryFragment;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TransactionHistoryScreenProvider implements Factory {
    private TransactionHistoryInjector.TransactionHistoryModule module;

    private Provider<TransactionHistoryRepo> transactionHistoryRepoProvider;

    private Provider<TransactionHistoryFragment> fragmentProvider;

    public TransactionHistoryScreenProvider(final TransactionHistoryInjector.TransactionHistoryModule module, final Provider<TransactionHistoryRepo> transactionHistoryRepoProvider, final Provider<TransactionHistoryFragment> fragmentProvider) {
        this.module = module;
        this.transactionHistoryRepoProvider = transactionHistoryRepoProvider;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Object get() {
        return this.provideTransactionHistoryScreen();
    }

    public RepoHistorySource provideTransactionHistoryScreen() {
        // The repo provider is read before the fragment provider, matching the static method's
        // parameter order.
        return provideTransactionHistoryScreen(this.module, this.transactionHistoryRepoProvider.get(), this.fragmentProvider.get());
    }

    /**
     * The parameter named baseGoPayUrlFormatter holds the TransactionHistoryRepo and is passed as
     * the module's first argument.
     */
    public static RepoHistorySource provideTransactionHistoryScreen(final TransactionHistoryInjector.TransactionHistoryModule transactionHistoryModule, final TransactionHistoryRepo baseGoPayUrlFormatter, final TransactionHistoryFragment transactionHistoryFragment) {
        // A null from the module raises NullPointerException with this message.
        return Preconditions.checkNotNull(transactionHistoryModule.provideWalletHistoryFormatter(baseGoPayUrlFormatter, transactionHistoryFragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
