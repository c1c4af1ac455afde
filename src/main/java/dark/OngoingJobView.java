/*
 * View contract that OngoingJobPresenter drives: loader, transaction state, paged history, several
 * empty or status screens, and error displays.
 */
package dark;

import androidx.paging.PagedList;

public interface OngoingJobView extends ScreenView2 {
    void showNoTransactions();

    void showError(Throwable throwable);

    void hideEmptyState();

    void hideTransactionDetails();

    void hideHistory();

    /**
     * Used only for DataCollectorError values that carry a code.
     */
    void showErrorMessage(String title, String message);

    void showTransaction(NetworkState2 t);

    void showHistory(PagedList<Job> t);

    void showNoOngoingJob();

    void showApprovedState();

    void hideLoader();
}
