package dark;

import java.util.List;

/**
 * Data source for raw badge responses and stored favourites.
 */
public interface BadgeRepository2 {
  crc<BadgeDetailDataResponse> fetchBadgeDetails(String id);

  /**
   * status holds the state keys to request. A null category or limit is passed through unchanged.
   */
  crc<List<BadgeSummaryResponseItem>> fetchBadgesSummary(List<String> status, String category, Integer limit);

  crc<List<FavouriteProfileBadge>> getFavouriteBadges();

  cqv saveFavourites(List<FavouriteProfileBadge> favouriteBadges);

  cqv clearFavourites();

}
