/*
 * Validates and converts a badge detail response against the status the caller asked for. It is
 * used as a map step, so a throw here fails the Single.
 */
package dark;

import kotlin.NoWhenBranchMatchedException;
import io.reactivex.functions.Function;

final class BadgeDetailMapper<T, R> implements Function<T, R> {
  final BadgeStatus status;

  public Object apply(Object o) {
    return mapToDetail((BadgeDetailDataResponse) o);
  }

  public final BadgeDetailBase mapToDetail(BadgeDetailDataResponse detail) {
    BadgeDetailBase result;
    // A requested ONGOING or ELIGIBLE status accepts a detail whose states contain either key and
    // builds a full detail. ACHIEVED requires the achieved key and builds a summary.
    switch (status) {
      case ONGOING:
      case ELIGIBLE:
        boolean isEligible = (detail.getStates().contains(BadgeStatus.ONGOING.getKey()) || detail
            .getStates().contains(BadgeStatus.ELIGIBLE.getKey()));

        if (isEligible) {
          result = (BadgeDetailBase) BadgeMappers.toBadgeDetail(detail);
        } else {
          // For example, a detail whose only state is the achieved key, requested as ONGOING, ends
          // here.
          throw new IllegalStateException("STATE NOT AVAILABLE".toString());
        }
        break;
      case ACHIEVED:
        if (detail.getStates().contains(BadgeStatus.ACHIEVED.getKey())) {
          result = (BadgeDetailBase) BadgeMappers.toBadgeSummary(detail);

        } else {
          throw new IllegalStateException("STATE NOT AVAILABLE".toString());
        }
        break;
      default:
        // Reached only for a status value other than the three handled above.
        throw new NoWhenBranchMatchedException();
    }
    return result;
  }

  BadgeDetailMapper(BadgeStatus status) {
    this.status = status;
  }
}
