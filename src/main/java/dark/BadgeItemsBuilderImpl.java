/*
 * Builds the flat row list for a badge list screen from two badge lists. Each non-empty list adds
 * a header row and then one row per badge, made by BadgeListItemMapper with a timestamp from the
 * injected Timestamped and the shared TimeLeftCalculator. The first list goes under the
 * disappearing header, and the second goes under the other-badges header. An empty list adds
 * nothing, not even its header, so two empty inputs give an empty result.
 */
package dark;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class BadgeItemsBuilderImpl implements BadgeItemsBuilder {
   private final Timestamped resourceProvider;

   @Override
   public List<BadgeItem> buildItems(List<BadgeSummary> badges, List<BadgeSummary> otherBadges) {
      List<BadgeItem> items = (List)(new ArrayList());
      if(!((Collection)badges).isEmpty()) {
         items.add(BadgeListHeaderItem.DisappearingHeader.INSTANCE);
         Iterable<BadgeSummary> badgeIterable = (Iterable)badges;
         // The buffer is sized to the input's element count, or to 10 when the iterable isn't a
         // Collection.
         Collection mapped = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(badgeIterable, 10)));
         Iterator<BadgeSummary> iterator = badgeIterable.iterator();

         while(iterator.hasNext()) {
            BadgeSummary badge = iterator.next();
            // getTimestamp is called again for every badge, so rows built in one pass may use
            // slightly different times.
            mapped.add(BadgeListItemMapper.toBadgeItemWithTimer(badge, this.resourceProvider.getTimestamp(), TimeLeftCalculator.INSTANCE));
         }

         items.addAll((Collection)((List)mapped));
      }

      // This section does not depend on the first one, so other badges get a header even when the
      // first list was empty.
      if(!((Collection)otherBadges).isEmpty()) {
         items.add(BadgeListHeaderItem.OtherBadgesHeader.INSTANCE);
         Iterable<BadgeSummary> otherIterable = (Iterable)otherBadges;
         Collection mapped = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(otherIterable, 10)));
         Iterator<BadgeSummary> iterator = otherIterable.iterator();

         while(iterator.hasNext()) {
            BadgeSummary badge = iterator.next();
            mapped.add(BadgeListItemMapper.toBadgeItemWithTimer(badge, this.resourceProvider.getTimestamp(), TimeLeftCalculator.INSTANCE));
         }

         items.addAll((Collection)((List)mapped));
      }

      return items;
   }

   public BadgeItemsBuilderImpl(Timestamped resourceProvider) {
      this.resourceProvider = resourceProvider;
   }
}
