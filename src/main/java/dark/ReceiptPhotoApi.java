/*
 * Retrofit interface for one endpoint: a PUT that puts the order number in the path, the driver id
 * in a header and the request as the body. The return type wraps the raw Response, so an HTTP
 * error status arrives as a value and only transport failures arrive as errors.
 */
package dark;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface ReceiptPhotoApi {
    @PUT(value = "fleetco/v2/driver/bookings/{orderNumber}/photo-upload")
    Single<Response<Void>> uploadReceiptPhoto(@Path(value = "orderNumber") String orderNumber, @Header(value = "driverId") String driverId, @Body PhotoReceiptUploadRequest photoReceiptUploadRequest);
}
