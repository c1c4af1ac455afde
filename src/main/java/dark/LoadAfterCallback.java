package dark;

import androidx.paging.PageKeyedDataSource;
import io.reactivex.functions.Consumer;
import androidx.paging.PageKeyedDataSource.LoadInitialParams;

/**
 * Used for the first history page. It keeps the initial params; the callback receives the orders
 * along with both page keys.
 */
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
        // An empty first page is delivered to the callback as well, so the initial load finishes.
        this.callback.onResult(historyResponse.getData().getOrders(), historyResponse.getPreviousPage(), historyResponse.getNextPage());
    }
}
