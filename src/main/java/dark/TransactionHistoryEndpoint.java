package dark;

public interface TransactionHistoryEndpoint
{
    /**
     * page is the string key taken from the previous response, and limit is the page size.
     */
    @HttpGet(path = "v2/driver/transactions")
    Single<TransactionHistoryResponse> getWalletHistory(@QueryParam(name = "page") final String page, @QueryParam(name = "limit") final int limit);
}
