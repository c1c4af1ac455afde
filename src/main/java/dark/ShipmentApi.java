/*
 * Declares four Retrofit POST calls, each sent to a full URL the caller supplies with a serialized
 * request body. They pair PhoneNumber with OtpResponse, OtpTokenRequest with OtpTokenResponse, and
 * TokenRequest or OtpRequest with AuthResponse.
 */
package dark;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;
import rx.Observable;

public interface ShipmentApi {
    @POST
    Observable<OtpResponse> updateStatus(@Url String url, @Body PhoneNumber body);

    @POST
    Observable<OtpTokenResponse> updateDetails(@Url String url, @Body OtpTokenRequest body);

    @POST
    Observable<AuthResponse> updateRoute(@Url String url, @Body TokenRequest body);

    @POST
    Observable<AuthResponse> updateShipment(@Url String url, @Body OtpRequest body);
}
