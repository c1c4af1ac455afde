package dark;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryRepositoryImpl implements HistoryRepository {

    private final HistoryApi api;

    public HistoryRepositoryImpl(HistoryApi api) {
        super();
        this.api = api;
    }

    @Override
    public Single<HistoryResponse> getHistory(String page)  {
        // Asks for 20 items per page. The final map passes each response through unchanged.
        Single history = (Single)this.api.getHistory(page, 20).subscribeOn(Schedulers.io()).map((Function) IdentityMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(history, "endpoint.getHistory(page…              .map { it }");
        return history;
    }
}
