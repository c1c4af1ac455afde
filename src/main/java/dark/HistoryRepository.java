package dark;

public interface HistoryRepository {
    /**
     * Returns one page of history for the page value, which is passed on as is.
     */
    crc<HistoryResponse> getHistory(String page);

}
