/*
 * Fetches history pages from HistoryApi with a fixed page size and moves the request onto the
 * RxJava io scheduler.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryRepositoryImpl implements HistoryRepository {

    private final HistoryApi api;

    public HistoryRepositoryImpl(HistoryApi api) {
        super();
        this.api = api;
    }

    @Override
    public Single<ClientHistoryResponse> getHistory(String page)  {
        // Asks for 20 items per page.
        Single history = (Single)this.api.getHistory(page, 20).subscribeOn(Schedulers.io());
        // Because of subscribeOn, the HTTP call runs on an io thread once subscribed. Results
        // arrive there unless the caller adds observeOn.
        Intrinsics.checkNotNullExpressionValue(history, "endpoint.getHistory(page, 20).subscribeOn(Schedulers.io())");
        return history;
    }
}
