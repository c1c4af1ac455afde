/*
 * Remote badge fetching and local favourite-badge storage exposed as Rx types.
 */
package dark;

import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Single;

public interface BadgeRepository2 {
  Single<BadgeDetailDataResponse> fetchBadgeDetails(String id);

  /**
   * A null category or limit is passed through to the request as is.
   */
  Single<List<BadgeSummaryResponseItem>> fetchBadgesSummary(List<String> status, String category, Integer limit);

  Single<List<FavouriteProfileBadge>> getFavouriteBadges();

  Completable saveFavourites(List<FavouriteProfileBadge> favouriteBadges);

  Completable clearFavourites();

}
