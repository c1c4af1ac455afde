/*
 * Keeps the paged transaction list that the adapter displays and drives its loading. loadPage
 * appends a page after a trailing placeholder row, refresh replaces the whole list from page 0,
 * and loadMoreIfNeeded decides from scroll counts when to ask for the next page. The isLoading
 * flag allows only one request at a time, shared by paging and refresh. endReached stops further
 * paging after a short page, an empty refresh or a paging error. The page size is read from remote
 * config on every use.
 */
package dark;

import java.util.ArrayList;
import java.util.List;

public class TransactionHistoryV2Presenter extends BasePresenter6<TransactionHistoryV2View> {

    private TransactionHistoryRepository transactionHistoryRepository;
    /**
     * Set before each request and cleared in every callback path, including errors.
     */
    private boolean isLoading;
    private FirebaseConfigService firebaseConfigService;
    public boolean endReached;
    public List<TransactionHistoryDetails> transactions;

    public TransactionHistoryV2Presenter(FirebaseConfigService firebaseConfigService, TransactionHistoryRepository repository) {
        this.firebaseConfigService = firebaseConfigService;
        transactionHistoryRepository = repository;
        transactions = new ArrayList<>();
    }

    public void loadPage(int page) {
        if (isLoading)
            return;
        isLoading = true;
        // The placeholder is a blank TransactionHistoryDetails, which the adapter draws as a
        // spinner because its formatted date is empty.
        addLoadingItem();
        addSubscription(transactionHistoryRepository.fetchTransactions(firebaseConfigService.getPageSize(), page, new ResponseCallback<List<TransactionHistoryDetails>>() {
            @Override
            public void onSuccess(List<TransactionHistoryDetails> page) {
                handlePage(page);
            }

            private void handlePage(List<TransactionHistoryDetails> page) {
                isLoading = false;
                // A page shorter than the page size means there is no more data. For example, 7
                // rows with a size of 20 sets endReached. A full page of 20 leaves it false, so
                // one more request is made that may come back empty.
                if (page.size() < firebaseConfigService.getPageSize())
                    endReached = true;
                // The placeholder must come off before the page is appended, because
                // removeLoadingItem drops whatever entry is last.
                removeLoadingItem();
                appendTransactions(page);
                getView().showTransactions();
                getView().showLoading6();
            }

            @Override
            public void onError(String errorCode) {
                isLoading = false;
                // A paging error also stops paging, so scrolling does not retry until refresh
                // resets endReached.
                endReached = true;
                removeLoadingItem();
                getView().showError();
            }
        }));
    }

    public void addLoadingItem(){
        transactions.add(new TransactionHistoryDetails());
        // The view is told after each list change so the adapter, which shares this list, stays in
        // step.
        getView().notifyItemAdded();
    }

    public void removeLoadingItem(){
        if(transactions.isEmpty())
            return;
        // Removes the last entry whatever it is. This relies on the placeholder still being last,
        // which isLoading ensures by blocking refresh while a page loads.
        transactions.remove(transactions.size() - 1);
        getView().notifyItemAdded();
    }

    private void replaceTransactions(List<TransactionHistoryDetails> page) {
        transactions.clear();
        transactions.addAll(page);
    }

    private void appendTransactions(List<TransactionHistoryDetails> page) {
        transactions.addAll(page);
    }

    public void refresh(){
        if(isLoading)
            return;
        // Refresh adds no placeholder row and shows the view's own loading indicator instead.
        getView().showLoading14();
        isLoading = true;
        // endReached is cleared so paging can resume after the refresh.
        endReached = false;
        addSubscription(transactionHistoryRepository.fetchTransactions(firebaseConfigService.getPageSize(), 0, new ResponseCallback<List<TransactionHistoryDetails>>() {
            @Override
            public void onSuccess(List<TransactionHistoryDetails> page) {
                handleRefreshed(page);
            }

            private void handleRefreshed(List<TransactionHistoryDetails> page) {
                isLoading = false;
                getView().hideLoading11();
                // An empty first page leaves the existing rows in place. updateEmptyView then
                // shows the empty state only if the list was already empty.
                if(!page.isEmpty()) {
                    replaceTransactions(page);
                    getView().showTransactions();
                    getView().showLoading6();
                }
                else{
                    updateEmptyView();
                    endReached = true;
                }
            }

            @Override
            public void onError(String errorCode) {
                isLoading = false;
                getView().hideLoading11();
                // On failure the existing rows stay, and the error view appears only when there is
                // nothing to show.
                updateViewState();
            }
        }));
    }

    private void updateViewState(){
        if(transactions.isEmpty())
            getView().showError();
        else
            getView().showTransactions();
    }

    void updateEmptyView() {
        if(transactions.isEmpty())
            getView().showEmptyState();
        else
            getView().showTransactions();
    }

    public void loadMoreIfNeeded(int previousTotal, int visibleItemCount, int totalItemCount) {
        // Loading continues only when previousTotal plus visibleItemCount reaches totalItemCount.
        // For example, 15 + 5 with 20 rows passes, while 10 + 5 with 20 rows returns.
        if (endReached || previousTotal + visibleItemCount < totalItemCount || visibleItemCount < 0)
            return;
        int currentPage = 0;
        // The next page number is the row count divided by the page size. For example, 40 rows
        // with a size of 20 requests page 2. With fewer rows than one page the result is 0, and
        // nothing is loaded here, because page 0 is fetched only by refresh.
        if (totalItemCount > 0)
            currentPage = totalItemCount / firebaseConfigService.getPageSize();
        if (currentPage > 0)
            loadPage(currentPage);
    }
}
