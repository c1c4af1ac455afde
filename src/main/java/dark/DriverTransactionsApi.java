package dark;

public interface DriverTransactionsApi {
    @GET
    cKs<TransactionList> getTransactions(@Url String url, @Query("driverId") String driverId, @Query("limit") int limit, @Query("page") int page);
}
