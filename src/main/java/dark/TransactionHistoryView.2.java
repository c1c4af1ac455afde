package dark;

/**
 * Screen driven by TransactionHistoryPresenter. isAutoRefresh is reported in analytics as
 * WalletLinked.
 */
public interface TransactionHistoryView {
	void setTransactionItems(PagedItemList<TransactionEntry> list);

	void setFilter(NetworkState2 lastInitialLoadFilter);

	void showError();

	void hideError();

	void showTransactions();
	void hideTransactions();

	void showShimmer();

	void hideShimmer();

	void showNoHistory();

	void hideNoHistory();

	EventStream<Lifecycle.LifecycleEvent> lifecycleEvents(Lifecycle.LifecycleEvent p0);

	boolean isAutoRefresh();
}
