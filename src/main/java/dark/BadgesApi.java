/*
 * Retrofit endpoint that sends a GET to the drivers' badges path and emits the parsed response
 * once.
 */
package dark;

import io.reactivex.Single;
import retrofit2.http.GET;

public interface BadgesApi {

  @GET("/v1/drivers/badges")
  Single<ProfileBadgeResponse> getBadges();
}
