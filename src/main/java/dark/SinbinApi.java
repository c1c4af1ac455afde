/*
 * Retrofit call that fetches a driver's sinbin status, with the id placed in the URL path.
 */
package dark;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface SinbinApi {

	@GET("/driver/{id}/sinbin_status")
	Single<SinbinResponse> getSinbinStatus(@Path("id") String id);
}
