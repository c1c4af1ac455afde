/*
 * Declares the Retrofit endpoints for vehicle submissions: reading the submission config, vehicle
 * models by type, image storage URLs, submissions and associated vehicles, and creating, updating,
 * deleting and associating a submission. The Completable calls only signal success or failure.
 */
package dark;

import io.reactivex.Completable;
import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface VehicleSubmissionApi {
   @GET(value = "v1/vehicle/submission/config")
   Single<SubmissionConfigResponse> fetchSubmissionConfig();

   @GET(value = "v2/vehicle/{vehicleType}/models")
   Single<VehicleMasterListResponse> getVehicleModels(@Path(value = "vehicleType") String vehicleType);

   /**
    * A leading slash resolves against the host root, not the base URL's path; the same holds for
    * the other slash-prefixed paths here.
    */
   @GET(value = "/v2/vehicle/submission/image-storage-urls")
   Single<ImageStorageUrlsResponse> fetchImageStorageUrls();

   @GET(value = "v2/vehicle/submission")
   Single<VehicleSubmissionsResponse> fetchSubmissions();

   @POST(value = "v2/vehicle/submission/{submissionId}/associate")
   Completable associateSubmission(@Path(value = "submissionId") String submissionId);

   @DELETE(value = "/v2/vehicle/submission/{submissionId}")
   Completable deleteSubmission(@Path(value = "submissionId") String submissionId);

   @POST(value = "/v2/vehicle/submission")
   Completable createSubmission(@Body VehicleSubmissionRequest request);

   @PUT(value = "/v2/vehicle/submission/{submissionId}")
   Completable updateSubmission(@Path(value = "submissionId") String submissionId, @Body VehicleSubmissionRequest request);

   /**
    * Wrapping in Response lets the caller read status and headers, and a non-2xx reply arrives as
    * a value rather than an error.
    */
   @GET(value = "v1/vehicle/associated")
   Single<Response<AssociatedVehicleResponse>> fetchAssociatedVehicles();
}
