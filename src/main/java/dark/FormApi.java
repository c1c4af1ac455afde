/*
 * Retrofit endpoint that fetches a form by the name placed in the path, returning the parsed body
 * directly rather than a Response.
 */
package dark;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface FormApi {
   @GET("/agent/v1/forms/name/{name}")
   Single<FormResponseEntity> getFormByName(@Path("name") String name);
}
