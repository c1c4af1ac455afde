/*
 * Declares the contract that VehicleSubmissionRepository implements, plus a static helper that
 * supplies the default for getSubmissionConfig's refresh flag.
 */
package dark;

import java.util.List;
import java.util.Map;
import io.reactivex.Completable;
import io.reactivex.Single;

public interface VehicleSubmissionService {
   Completable createSubmission(VehicleSubmissionRequest submission);

   Completable updateSubmission(String submissionId, VehicleSubmissionRequest submission);

   Single<ImageStorageUrlsResponse> fetchVehicleConfig();

   Single<String> uploadPhoto(String plateNumber, String filePath);

   Single<SubmissionConfigResponse> getSubmissionConfig(boolean forceRefresh);

   Completable submitFormFields(Map<String, ChildSpec> fields, List<String> order);

   List<String> getFieldOptions(String fieldId);

   Single<List<ImageDetailEntity>> compressPhotos(List<ImageDetailEntity> photos);

   String getHelpDeeplink();

   public static final class DefaultImpls {
      /**
       * Bridges callers that omit forceRefresh: when bit 1 of mask is set the flag becomes false,
       * so mask 1 with forceRefresh true still calls getSubmissionConfig(false), while mask 0
       * passes the flag through unchanged; a non-null marker throws instead.
       */
      public static Single getSubmissionConfig(VehicleSubmissionService service, boolean forceRefresh, int mask, Object marker) {
         if(marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSubmissionConfig");
         } else {
            if((mask & 1) != 0) {
               forceRefresh = false;
            }

            return service.getSubmissionConfig(forceRefresh);
         }
      }
   }
}
