package dark;

public interface WithdrawalApi {
    /**
     * Relative paths, resolved against the HTTP client's base URL.
     */
    @POST(value = "drivers/remit")
    Completable2 withdrawToGopay(@Body WithdrawToGopayRequest body);
    @POST(value = "gojek/drivers/deposit/withdraw")
    Single<WithdrawToBankResponse> withdrawToBank(@Body WithdrawToBankRequest body);
}
