/*
 * Maps ongoing and eligible summary response items to BadgeSummary objects, as an RxJava map step.
 */
package dark;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;

/**
 * Same mapping as AchievedBadgeSummaryMapper: toDetail(item, false) for every item, in input order.
 */
final class OngoingBadgeMapper<T, R> implements Function<T, R> {
  public static final OngoingBadgeMapper INSTANCE = new OngoingBadgeMapper();

  public Object apply(Object o) {
    return toSummaries((List) o);
  }

  public final List<BadgeSummary> toSummaries(List<BadgeSummaryResponseItem> list) {
    Iterable<BadgeSummaryResponseItem> iterable = list;
    // The list is presized to the input size, or to 10 when the input is not a Collection.
    Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
    for (BadgeSummaryResponseItem item : iterable) {
      // An empty input gives an empty list. A null input fails with an exception inside the map.
      collection.add(BadgeMapperKt.toDetail(item, false));
    }
    return (List) collection;
  }
}
