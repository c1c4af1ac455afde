package dark;

/**
 * Presenter bound to a TransactionHistoryView. It adds nothing beyond BasePresenter5.
 */
public final class HistoryPagerAdapter extends BasePresenter5<TransactionHistoryView> {
    public HistoryPagerAdapter(final TransactionHistoryView transactionHistoryView) {
        super((MvpView2)transactionHistoryView);
    }
}
