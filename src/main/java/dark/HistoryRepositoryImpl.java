package dark;

public final class HistoryRepositoryImpl implements HistoryRepository {

    private final HistoryApi api;

    public HistoryRepositoryImpl(HistoryApi api) {
        super();
        this.api = api;
    }

    @Override
    public crc<HistoryResponse> getHistory(String page)  {
        // Asks for 20 items per page. The final map passes each response through unchanged.
        crc history = (crc)this.api.getHistory(page, 20).ɩ(cwz.ι()).ı((crB) IdentityMapper.INSTANCE);
        Intrinsics.ı(history, "endpoint.getHistory(page…              .map { it }");
        return history;
    }
}
