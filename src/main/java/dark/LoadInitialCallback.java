package dark;

final class LoadInitialCallback<T> implements crx {
    final u27fu4c0.u131 callback;

    LoadInitialCallback(u27fu4c0.u131 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(final Object obj) {
        onPageLoaded((HistoryResponse) obj);
    }

    /**
     * Passes the page's orders and the next page key; an empty page is delivered too.
     */
    public final void onPageLoaded(HistoryResponse historyResponse) {
        this.callback.ι(historyResponse.getData().getOrders(), historyResponse.getNextPage());
    }
}
