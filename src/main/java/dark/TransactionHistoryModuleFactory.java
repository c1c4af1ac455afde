/*
 * Supplies the WalletStateController for the transaction history screen by passing the current
 * fragment from its provider to the module's provideTransactionHistoryView. Both get and provide
 * fetch the fragment and call the module again on every call, without caching.
 */
package dark;

import com.obvaria.driver.ulysses.wallet.transactionHistory.di.TransactionHistoryInjector;
import com.obvaria.driver.ulysses.wallet.transactionHistory.view.TransactionHistoryFragment;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TransactionHistoryModuleFactory implements Factory {
    private TransactionHistoryInjector.TransactionHistoryModule module;
    private Provider<TransactionHistoryFragment> fragmentProvider;

    public TransactionHistoryModuleFactory(TransactionHistoryInjector.TransactionHistoryModule module,
            Provider<TransactionHistoryFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Object get() {
        return provide();
    }

    public WalletStateController provide() {
        return provideTransactionHistory(this.module, this.fragmentProvider.get());
    }

    public static WalletStateController provideTransactionHistory(TransactionHistoryInjector.TransactionHistoryModule module,
            TransactionHistoryFragment fragment) {
        // A null from the module throws here with this message, so it never reaches the caller.
        return Preconditions.checkNotNull(module.provideTransactionHistoryView(fragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
