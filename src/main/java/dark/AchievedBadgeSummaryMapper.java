/*
 * Turns a list of badge summary response items into BadgeSummary objects. It is an RxJava
 * Function, used as a map step on the summary Single for achieved badges.
 */
package dark;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;

final class AchievedBadgeSummaryMapper<T, R> implements Function<T, R> {
  public static final AchievedBadgeSummaryMapper INSTANCE = new AchievedBadgeSummaryMapper();

  public Object apply(Object o) {
    return toSummaries((List) o);
  }

  public final List<BadgeSummary> toSummaries(List<BadgeSummaryResponseItem> list) {
    Iterable<BadgeSummaryResponseItem> iterable = list;
    // The list is presized to the input's size, or to 10 when the input is not a Collection.
    Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
    for (BadgeSummaryResponseItem item : iterable) {
      // Each item is converted with the flag false, and input order is kept.
      collection.add(BadgeMapperKt.toDetail(item, false));
    }
    return (List) collection;
  }
}
