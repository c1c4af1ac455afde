/*
 * Retrofit interface that fetches one lead form by name, putting formName into the {name} path
 * segment.
 */
package dark;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface LeadFormApi {
  @GET(value = "/lead/v1/forms/name/{name}")
  Single<FormResponseEntity> getFormByName(@Path(value = "name") String formName);
}
