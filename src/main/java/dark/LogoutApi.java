/*
 * Retrofit endpoint that sends a bodiless POST to the driver logout path.
 */
package dark;

import io.reactivex.Completable;
import retrofit2.http.POST;

public interface LogoutApi {
    @POST(value = "/v1/drivers/logout")
    Completable logout();
}
