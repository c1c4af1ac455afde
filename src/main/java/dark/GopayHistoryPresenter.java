package dark;

/**
 * Presenter bound to a TransactionHistoryView. It adds nothing beyond BasePresenter5.
 */
public final class GopayHistoryPresenter extends BasePresenter5<TransactionHistoryView> {
    public GopayHistoryPresenter(final TransactionHistoryView transactionHistoryView) {
        super((MvpView2)transactionHistoryView);
    }
}
