/*
 * Operations the presenter drives on its screen: list and filter setters, a show and hide pair for
 * each of four panels, a lifecycle scope that ends subscriptions, and the flag sent to analytics
 * as WalletLinked.
 */
package dark;

import androidx.lifecycle.Lifecycle;
import androidx.paging.PagedList;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;

public interface TransactionListView {
	void setTransactionItems(PagedList<TransactionItem> list);

	void setFilter(NetworkState2 lastInitialLoadFilter);

	void showError();

	void hideError();

	void showTransactions();
	void hideTransactions();

	void showShimmer();

	void hideShimmer();

	void showNoHistory();

	void hideNoHistory();

	LifecycleScopeProvider<Lifecycle.Event> lifecycleEvents(Lifecycle.Event p0);

	boolean isAutoRefresh();
}
