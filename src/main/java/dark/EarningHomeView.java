package dark;

/**
 * The earnings screen that EarningPresenter drives: the balance, the wallet link state (editing
 * on or off) and the screens it opens.
 */
public interface EarningHomeView extends BaseView {

    void showMessage(String amount);

    void openWithdrawal();

    void openTransactionHistory();

    /** Opens the GoPay top-up screen. */
    void showProgress();

    /** Opens the income summary, where the screen has one. */
    void hideProgress();

    void disableEditing();

    void enableEditing();

    /** The earnings screens show no loading or error state of their own for these. */
    default void showBalanceLoading() {
    }

    default void hideBalanceLoading() {
    }

    default void showBalanceError(String errorCode) {
    }

    default void showTransactionsLoading() {
    }

    default void hideTransactionsLoading() {
    }
}
