/*
 * Success handler used by loadAfter. It hands a page's orders to the paging callback with the
 * response's next-page key, which paging uses for the following forward load. An empty orders list
 * is delivered too.
 */
package dark;

import androidx.paging.PageKeyedDataSource;
import io.reactivex.functions.Consumer;

final class LoadInitialCallback<T> implements Consumer {
    final PageKeyedDataSource.LoadCallback callback;

    LoadInitialCallback(PageKeyedDataSource.LoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(final Object obj) {
        onPageLoaded((HistoryResponse) obj);
    }

    public final void onPageLoaded(HistoryResponse historyResponse) {
        this.callback.onResult(historyResponse.getData().getOrders(), historyResponse.getNextPage());
    }
}
