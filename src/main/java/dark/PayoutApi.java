package dark;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;
import rx.Observable;

public interface PayoutApi {

    /**
     * Yields PayoutResponse, not the ErrorMessageResponse type defined in this package.
     */
    @POST
    Observable<PayoutResponse> requestPayout(@Url String s, @Body PayoutRequest request);
}
