package dark;

import java.util.List;

public interface BadgeSummaryRepository {
  crc<List<BadgeSummary>> getAchievedBadgeSummaryList(Integer limit);

  crc<BadgeDetailBase> getBadgeDetail(String details, BadgeStatus status);

  crc<List<BadgeSummary>> getBadgeSummaryListWithViewedState(List<BadgeSummary> summaries);

  cqv clearFavourites();

  cqv clearViewedBadges();

  cqv markBadgeViewed(String badgeId);

  cqv saveFavouriteBadges(List<BadgeSummary> badgeSummaries);

  crc<List<BadgeSummary>> getFavouriteBadgeSummaryList(int limit);

  crc<List<BadgeSummary>> getInProgressBadgeSummaryList(BadgeCategory category,
      Integer limit);

  crc<List<BadgeSummary>> getInProgressBadgeSummaryListWithNewLabel(BadgeCategory category,
      Integer limit);

  /**
   * Bridges for Kotlin default arguments. A set mask bit replaces that argument with null.
   */
  final class DefaultImpls {
    public static crc getInProgressBadgeSummaryList(BadgeSummaryRepository repository,
        BadgeCategory category, Integer limit, int mask, Object marker) {
      // A non-null marker means a super call with defaults, which these bridges reject.
      if (marker != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getInProgressBadgeSummaryList");
      }
      // Bit 2 covers limit, the second argument. For example, mask 2 sends null whatever limit was
      // passed.
      return repository.getInProgressBadgeSummaryList(category,
          ((mask & 2) != 0)
              ? (Integer) null : limit);
    }

    public static crc getInProgressBadgeSummaryListWithNewLabel(BadgeSummaryRepository repository,
        BadgeCategory category, Integer limit, int mask, Object marker) {
      if (marker != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getInProgressBadgeSummaryListWithNewLabel");
      }
      return repository.getInProgressBadgeSummaryListWithNewLabel(category,
          ((mask & 2) != 0)
              ? (Integer) null : limit);
    }

    public static crc getAchievedBadgeSummaryList(BadgeSummaryRepository repository, Integer limit,
        int mask, Object marker) {
      if (marker != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAchievedBadgeSummaryList");
      }
      // Here limit is the first argument, so bit 1 covers it.
      return repository.getAchievedBadgeSummaryList(((mask & 1) != 0)
          ? (Integer) null : limit);
    }
  }
}
