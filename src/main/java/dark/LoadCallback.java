/*
 * Success handler used by loadBefore. It passes a page's orders to the paging callback with the
 * response's previous-page key, which paging then uses to request the next earlier page.
 */
package dark;

import androidx.paging.PageKeyedDataSource;
import io.reactivex.functions.Consumer;

final class LoadCallback<T> implements Consumer {
    final PageKeyedDataSource.LoadCallback callback;

    LoadCallback(PageKeyedDataSource.LoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(final Object obj) {
        onPageLoaded((HistoryResponse) obj);
    }

    public final void onPageLoaded(HistoryResponse historyResponse) {
        this.callback.onResult(historyResponse.getData().getOrders(), historyResponse.getPreviousPage());
    }
}
