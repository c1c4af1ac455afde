/*
 * Retrofit interface that fetches QR data with a GET request, returning the raw Response inside a
 * Single.
 */
package dark;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.GET;

public interface ProfileQRService {
  @GET("/driver_qr_service/v1/qr")
  Single<Response<ProfileQRResponse>> getProfileQR();
}
