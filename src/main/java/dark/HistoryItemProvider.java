/*
 * Produces a PendingHistoryItemView by handing a TransactionHistoryFragment and a
 * WalletHistoryPresenter to HistoryItemModule.provideWalletHistoryItem. The presenter is not built
 * here but taken from itemProvider, so this factory depends on something else supplying
 * WalletHistoryPresenter.
 */
package dark;

import com.obvaria.driver.ulysses.wallet.transactionHistory.di.HistoryItemModule;
import com.obvaria.driver.ulysses.wallet.transactionHistory.view.TransactionHistoryFragment;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HistoryItemProvider implements Factory {
    private HistoryItemModule historyItemModule;

    private Provider<TransactionHistoryFragment> fragmentProvider;

    private Provider<WalletHistoryPresenter> itemProvider;

    public HistoryItemProvider(final HistoryItemModule historyItemModule, final Provider<TransactionHistoryFragment> fragmentProvider, final Provider<WalletHistoryPresenter> itemProvider) {
        this.historyItemModule = historyItemModule;
        this.fragmentProvider = fragmentProvider;
        this.itemProvider = itemProvider;
    }

    @Override
    public Object get() {
        return provideHistoryItem();
    }

    public PendingHistoryItemView provideHistoryItem() {
        // Both providers are resolved on every call, fragment first, so the item is built around
        // whichever fragment and presenter the providers yield at that moment.
        return provideHistoryItem(this.historyItemModule, this.fragmentProvider.get(), this.itemProvider.get());
    }

    public static PendingHistoryItemView provideHistoryItem(final HistoryItemModule historyItemModule, final TransactionHistoryFragment transactionHistoryFragment, final WalletHistoryPresenter historyItemPresenter) {
        // If the module returns null, checkNotNull throws NullPointerException with this message.
        return Preconditions.checkNotNull(historyItemModule.provideWalletHistoryItem(transactionHistoryFragment, historyItemPresenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
