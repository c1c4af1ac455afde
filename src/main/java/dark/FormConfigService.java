/*
 * Declares a reactive API for a JsonForm: fetching it or loading it with an optional refresh,
 * resetting it, streaming change events, saving a draft, submitting entries with images, and
 * listing form names. getFormId and getSectionNames return their values directly.
 */
package dark;

import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public interface FormConfigService {
   Single<JsonForm> fetchFormConfig();

   Single<JsonForm> getFormConfig(boolean forceRefresh);

   Completable resetForm();

   Observable<VehicleSubmissionEvent> observeFormChanges();

   Completable saveDraft(List<FormDetailEntity> entries, List<ImageDetailEntity> images);

   String getFormId();

   Completable submitForm(String id, List<FormDetailEntity> entries, List<ImageDetailEntity> images);

   Single<List<String>> getFormNames();

   List<String> getSectionNames(String key);

   public static final class DefaultImpls {
      public static Single getFormConfig(FormConfigService service, boolean forceRefresh, int mask, Object marker) {
         if(marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFormConfig");
         } else {
            // Bit 0 of mask marks forceRefresh as omitted, so it defaults to false; a non-null
            // marker is rejected with an exception instead.
            if((mask & 1) != 0) {
               forceRefresh = false;
            }

            return service.getFormConfig(forceRefresh);
         }
      }
   }
}
