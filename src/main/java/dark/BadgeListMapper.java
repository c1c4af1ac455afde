/*
 * Converts badge summaries into list rows and into a fixed-width strip of icons. List rows use the
 * plain mapping without progress or timer. Icons are padded with empty placeholders to reach six
 * slots.
 */
package dark;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class BadgeListMapper implements BadgeListConverter {
    @Override
    public List<BadgeListItem> toListItems(List<BadgeSummary> items) {
        Iterable<BadgeSummary> badges = items;
        Collection<BadgeListItem> listItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(badges, 10));
        for (BadgeSummary badge : badges) {
            listItems.add(BadgeListItemMapper.fromBadgeResponse(badge));
        }
        return (List<BadgeListItem>) listItems;
    }

    @Override
    public List<BadgeIconItem> toIconItems(List<BadgeSummary> items) {
        List<BadgeIconItem> iconItems = new ArrayList<>();
        // Remaining slots up to six are filled with empty icons
        int emptyIconCount = 6 - items.size();
        Iterable<BadgeSummary> badges = items;
        Collection<BadgeIconItem> icons = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(badges, 10));
        for (BadgeSummary it : badges) {
            icons.add(BadgeIconFactory.fromBadge(it));
        }
        // Real badge icons always come before the empty placeholders.
        iconItems.addAll(icons);
        int i = 0;
        while (i < emptyIconCount) {
            iconItems.add(BadgeIconFactory.emptyIcon());
            i++;
        }
        return iconItems;
    }
}
