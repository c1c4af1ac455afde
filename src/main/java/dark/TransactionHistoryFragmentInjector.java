/*
 * Fills a TransactionHistoryFragment's dependencies from three providers. The presenter is set
 * through ReflectiveMembersInjector, and the wallet history item is assigned straight to its
 * field. The other history item is wrapped with DoubleCheck.lazy, so it is only created when the
 * fragment first asks for it.
 */
package dark;

import com.obvaria.driver.ulysses.wallet.transactionHistory.view.TransactionHistoryFragment;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class TransactionHistoryFragmentInjector implements MembersInjector {
    private Provider<TransactionHistoryItemView> goPayHistoryItemProvider;
    private Provider<PendingHistoryItemView> walletHistoryItemProvider;
    private Provider<WalletStateController> walletHistoryPresenterProvider;

    @Override
    public void injectMembers(Object o) {
        inject((TransactionHistoryFragment) o);
    }

    public void inject(TransactionHistoryFragment transactionHistoryFragment) {
        // The presenter and the wallet item are taken from their providers right away, on each
        // inject call.
        ReflectiveMembersInjector.inject(transactionHistoryFragment, this.walletHistoryPresenterProvider.get());
        setWalletHistoryItem(transactionHistoryFragment, this.walletHistoryItemProvider.get());
        // DoubleCheck.lazy calls the provider on the first get and returns that same instance
        // after that.
        setGoPayHistoryItem(transactionHistoryFragment, DoubleCheck.lazy(this.goPayHistoryItemProvider));
    }

    public static void setWalletHistoryItem(TransactionHistoryFragment transactionHistoryFragment, PendingHistoryItemView pendingHistoryItemView) {
        transactionHistoryFragment.walletHistoryItem = pendingHistoryItemView;
    }

    public static void setGoPayHistoryItem(TransactionHistoryFragment transactionHistoryFragment, Lazy<TransactionHistoryItemView> lazy) {
        transactionHistoryFragment.goPayHistoryItem = lazy;
    }
}
