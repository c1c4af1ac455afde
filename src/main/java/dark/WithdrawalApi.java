package dark;

import io.reactivex.Completable;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints: a GoPay remit that completes without a value, and a bank withdrawal that
 * returns WithdrawToBankResponse; both send the request object as the POST body.
 */
public interface WithdrawalApi {
    @POST(value = "drivers/remit")
    Completable withdrawToGopay(@Body WithdrawToGopayRequest body);
    @POST(value = "gojek/drivers/deposit/withdraw")
    Single<WithdrawToBankResponse> withdrawToBank(@Body WithdrawToBankRequest body);
}
