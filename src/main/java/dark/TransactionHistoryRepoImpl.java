package dark;

public final class TransactionHistoryRepoImpl implements TransactionHistoryRepo
{
    private final TransactionHistoryEndpoint endPoint;
    
    public TransactionHistoryRepoImpl(final TransactionHistoryEndpoint endPoint) {
        this.endPoint = endPoint;
    }
    
    @Override
    public Single<TransactionHistoryResponse> getHistory(final int n, final String s) {
        // The arguments are swapped back to the endpoint's (page, limit) order. The final map
        // passes the response through unchanged.
        final Single<TransactionHistoryResponse> history = this.endPoint.getWalletHistory(s, n).Ι(RetryTransformer.Companion.createDefault(RetryTransformer.COMPANION, 0L, 0L, 3, null)).ɩ(Schedulers.ι()).map((Function)new Function<TransactionHistoryResponse, TransactionHistoryResponse>() {
            @Override
            public TransactionHistoryResponse apply(final TransactionHistoryResponse response) {
                return response;
            }
        });
        Intrinsics.ı(history, "endPoint.getWalletHistor\u2026              .map { it }");
        return history;
    }
}
