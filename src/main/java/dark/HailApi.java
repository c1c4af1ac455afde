package dark;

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
