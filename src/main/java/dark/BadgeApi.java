/*
 * Retrofit definition of the two badge endpoints, each returning a raw Response so callers can
 * inspect the status code.
 */
package dark;

import java.util.List;
import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BadgeApi {

  @GET(value = "v1/drivers/badges/{badgeId}") Single<Response<ProfileBadgeDetailsResponse>> getBadgeDetails(
      @Path(value = "badgeId") String id);

  /**
   * Each list element is sent as a separate state parameter. Retrofit omits a null type or limit
   * from the query.
   */
  @GET(value = "v1/drivers/badge-summaries") Single<Response<ProfileBadgesSummaryResponse>> getBadgesSummary(
      @Query(value = "state") List<String> type, @Query(value = "type") String category, @Query(value = "limit") Integer limit);
}
