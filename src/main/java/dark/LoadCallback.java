package dark;

final class LoadCallback<T> implements crx {
    final u27fu4c0.u131 callback;

    LoadCallback(u27fu4c0.u131 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(final Object obj) {
        onPageLoaded((HistoryResponse) obj);
    }

    /**
     * Passes the orders with the previous page key only; the next key is dropped.
     */
    public final void onPageLoaded(HistoryResponse historyResponse) {
        this.callback.ι(historyResponse.getData().getOrders(), historyResponse.getPreviousPage());
    }
}
