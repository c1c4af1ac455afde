/*
 * Contract for turning badge summaries into either icon items or full list items.
 */
package dark;

import java.util.List;

public interface BadgeListConverter {
    List<BadgeIconItem> toIconItems(List<BadgeSummary> list);

    List<BadgeListItem> toListItems(List<BadgeSummary> list);
}
