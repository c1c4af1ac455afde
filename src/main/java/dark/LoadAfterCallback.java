/*
 * Success handler for the first history page. It hands the response's orders to the paging
 * library's initial-load callback, together with the previous and next page keys from the same
 * response.
 */
package dark;

import androidx.paging.PageKeyedDataSource;
import io.reactivex.functions.Consumer;
import androidx.paging.PageKeyedDataSource.LoadInitialParams;

final class LoadAfterCallback<T> implements Consumer {
    final PageKeyedDataSource.LoadInitialCallback callback;
    final PageKeyedDataSource.LoadInitialParams params;

    LoadAfterCallback(PageKeyedDataSource.LoadInitialCallback callback, PageKeyedDataSource.LoadInitialParams loadInitialParams) {
        this.callback = callback;
        this.params = loadInitialParams;
    }

    @Override
    public final void accept(final Object obj) {
        onPageLoaded((HistoryResponse) obj);
    }

    public final void onPageLoaded(HistoryResponse historyResponse) {
        // An empty first page is not delivered to the callback.
        if (historyResponse.getData().getOrders().size() > 0) {
            // Position 0 is passed, and the requested load size serves as the total count; for
            // example, requestedLoadSize 20 reports a total of 20 items.
            this.callback.onResult(historyResponse.getData().getOrders(), 0, this.params.requestedLoadSize, historyResponse.getPreviousPage(), historyResponse.getNextPage());
        }
    }
}
