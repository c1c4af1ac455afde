/*
 * Retrofit service with one POST call that sends an UpdateFcmTokenRequest body and emits the reply
 * as an RxJava Single.
 */
package dark;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DriverService {
    @POST("/v1/drivers/update_gcm_key")
    Single<UpdateFcmTokenResponse> updateGcmKey(@Body UpdateFcmTokenRequest updateFcmTokenRequest);
}
