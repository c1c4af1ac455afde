/*
 * Produces a DriverWalletHistoryViewModel by passing a HistoryStateHolder, fetched from its
 * provider on each get(), to the module's provideWalletHistoryPresenter. The result is the view
 * model type HistoryItemPresenterProvider consumes.
 */
package dark;

import com.obvaria.driver.ulysses.wallet.transactionHistory.di.TransactionHistoryInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TransactionHistoryItemProvider implements Factory {
    private Provider<HistoryStateHolder> historyStateHolderProvider;

    private TransactionHistoryInjector.TransactionHistoryModule module;

    @Override
    public Object get() {
        return this.provideTransactionHistoryItem();
    }

    public DriverWalletHistoryViewModel provideTransactionHistoryItem() {
        return provideTransactionHistoryItem(this.module, this.historyStateHolderProvider.get());
    }

    /**
     * Throws NullPointerException with the given message if the module returns null.
     */
    public static DriverWalletHistoryViewModel provideTransactionHistoryItem(final TransactionHistoryInjector.TransactionHistoryModule transactionHistoryModule, final HistoryStateHolder historyStateHolder) {
        return Preconditions.checkNotNull(transactionHistoryModule.provideWalletHistoryPresenter(historyStateHolder), "Cannot return null from a non-@Nullable @Provides method");
    }
}
