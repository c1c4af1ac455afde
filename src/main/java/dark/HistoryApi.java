package dark;

public interface HistoryApi {
    /**
     * page is sent as given. limit is the page size, fixed at 20 by HistoryRepositoryImpl.
     */
    @cJW(ǃ = "wallet/history")
    crc<HistoryResponse> getHistory(
        @cKh(ı = "page") String page,
        @cKh(ı = "limit") int limit
    );
}
