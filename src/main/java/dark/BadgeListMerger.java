/*
 * Marks which badge summaries count as new by checking them against the list of viewed badges. It
 * serves as the BiFunction that combines the two Singles in a zip.
 */
package dark;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import io.reactivex.functions.BiFunction;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

final class BadgeListMerger<T1, T2, R> implements BiFunction {
  public static final BadgeListMerger INSTANCE = new BadgeListMerger();

  @Override
  public Object apply(Object o, Object o2) {
    return mergeWithViewedState((List) o, (List) o2);
  }

  /**
   * Returns copies of the summaries, in input order. For viewed [a] and MARKETPLACE summaries a
   * and b plus a non-MARKETPLACE c, the flags come out false, true and false.
   */
  public final List<BadgeSummary> mergeWithViewedState(List<BadgeSummary> list,
      List<ViewedBadge> viewedList) {
    List result = new ArrayList();
    Iterable<BadgeSummary> iterable1 = list;
    Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable1, 10));
    for (BadgeSummary summary : iterable1) {
      Iterable<ViewedBadge> iterable = viewedList;
      int unviewed;
      search:
      {
        scan:
        {
          // An empty viewed collection skips the scan and falls through to flag 1, meaning not
          // viewed.
          if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator<ViewedBadge> iterator = iterable.iterator();
            // The scan is linear and stops at the first viewed entry whose id equals the summary
            // id. That sets flag 0.
            do {
              if (!iterator.hasNext()) {
                break scan;
              }
            } while (!Intrinsics.areEqual(iterator.next().getBadgeId(), summary.getId()));
            unviewed = 0;
            break search;
          }
        }
        unviewed = 1;
      }
      // Only the computed flag is passed explicitly to the copy. It is true only for an unviewed
      // summary whose type is the MARKETPLACE key. The other fields are left at the copy's
      // defaults.
      collection.add(result
          .add(BadgeSummary.copy$default(summary, null, null, null, null, null,
              ((unviewed != 0) && Intrinsics.areEqual(summary.getType(), BadgeCategory.MARKETPLACE.getKey())),
              null, null, null, null, 991, null)));
    }
    return result;
  }
}
