/*
 * Domain-level access to badge summaries, badge details, favourites and viewed-badge state, in
 * terms of BadgeSummary and BadgeDetailBase. The nested DefaultImpls holds the static bridges
 * Kotlin uses to call these methods with default arguments.
 */
package dark;

import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Single;

public interface BadgeSummaryRepository {
  Single<List<BadgeSummary>> getAchievedBadgeSummaryList(Integer limit);

  Single<BadgeDetailBase> getBadgeDetail(String details, BadgeStatus status);

  Single<List<BadgeSummary>> getBadgeSummaryListWithViewedState(List<BadgeSummary> summaries);

  Completable clearFavourites();

  Completable clearViewedBadges();

  Completable markBadgeViewed(String badgeId);

  Completable saveFavouriteBadges(List<BadgeSummary> badgeSummaries);

  Single<List<BadgeSummary>> getFavouriteBadgeSummaryList(int limit);

  Single<List<BadgeSummary>> getInProgressBadgeSummaryList(BadgeCategory category,
      Integer limit);

  Single<List<BadgeSummary>> getInProgressBadgeSummaryListWithNewLabel(BadgeCategory category,
      Integer limit);

  /**
   * Each bridge takes a bitmask: a set bit means the caller omitted that parameter, and its
   * default of null is substituted.
   */
  final class DefaultImpls {
    public static Single getInProgressBadgeSummaryList$default(BadgeSummaryRepository repository,
        BadgeCategory category, Integer limit, int mask, Object marker) {
      // A non-null marker signals a super call with defaults. This target does not support that
      // call.
      if (marker != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getInProgressBadgeSummaryList");
      }
      // Bit 2 stands for the second parameter, limit. For example, a mask of 2 calls
      // getInProgressBadgeSummaryList(category, null).
      return repository.getInProgressBadgeSummaryList(category,
          ((mask & 2) != 0)
              ? (Integer) null : limit);
    }

    public static Single getInProgressBadgeSummaryListWithNewLabel$default(BadgeSummaryRepository repository,
        BadgeCategory category, Integer limit, int mask, Object marker) {
      if (marker != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getInProgressBadgeSummaryListWithNewLabel");
      }
      return repository.getInProgressBadgeSummaryListWithNewLabel(category,
          ((mask & 2) != 0)
              ? (Integer) null : limit);
    }

    public static Single getAchievedBadgeSummaryList$default(BadgeSummaryRepository repository, Integer limit,
        int mask, Object marker) {
      if (marker != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAchievedBadgeSummaryList");
      }
      // Here limit is the first parameter, so bit 1 selects the null default.
      return repository.getAchievedBadgeSummaryList(((mask & 1) != 0)
          ? (Integer) null : limit);
    }
  }
}
