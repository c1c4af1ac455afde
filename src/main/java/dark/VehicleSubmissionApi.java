package dark;

/**
 * Endpoints mix v1 and v2 paths, some with a leading slash. Each {placeholder} has a parameter
 * annotated with the same name.
 */
public interface VehicleSubmissionApi {
   @cJW(ǃ = "v1/vehicle/submission/config")
   Single<SubmissionConfigResponse> fetchSubmissionConfig();

   @cJW(ǃ = "v2/vehicle/{vehicleType}/models")
   Single<VehicleMasterListResponse> getVehicleModels(@cKi(ι = "vehicleType") String vehicleType);

   @cJW(ǃ = "/v2/vehicle/submission/image-storage-urls")
   Single<PreSignedUrlResponse2> fetchImageStorageUrls();

   @cJW(ǃ = "v2/vehicle/submission")
   Single<VehicleSubmissionsResponse> fetchSubmissions();

   @cKa(ɩ = "v2/vehicle/submission/{submissionId}/associate")
   Completable associateSubmission(@cKi(ι = "submissionId") String submissionId);

   @cJS(ι = "/v2/vehicle/submission/{submissionId}")
   Completable deleteSubmission(@cKi(ι = "submissionId") String submissionId);

   /**
    * createSubmission and updateSubmission carry the same request body type. Only the update names
    * a submission.
    */
   @cKa(ɩ = "/v2/vehicle/submission")
   Completable createSubmission(@cJT VehicleSubmissionRequest request);

   @cKf(Ι = "/v2/vehicle/submission/{submissionId}")
   Completable updateSubmission(@cKi(ι = "submissionId") String submissionId, @cJT VehicleSubmissionRequest request);

   @cJW(ǃ = "v1/vehicle/associated")
   Single<cJv<AssociatedVehicleResponse>> fetchAssociatedVehicles();
}
