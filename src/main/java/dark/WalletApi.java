package dark;

public interface WalletApi {
    /**
     * The balance URL is passed per call rather than fixed in the annotation.
     */
    @GET
    Observable<Balance2> getBalance(@Url String url);
}
