package dark;

import io.reactivex.Completable;
import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** Service to provide APIs for hail manager. */
public interface HailApi {

  /**
   * Accept the hail having given auth code.
   */
  @POST(value = "v1/managed-queue/booking/accept")
  Completable acceptBooking(@Body HailDriverSubmitOtpRequest request);

  /**
   * Fetches the managed queue details for a given location.
   */
  @GET(value = "v1/managed-queue/location")
  Single<Response<HailCheckEntity>> fetchManagedLocation(@Query(value = "location") String location);
}
