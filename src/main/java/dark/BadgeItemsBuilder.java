/*
 * Contract that turns two badge summary lists into one flat list of display items.
 */
package dark;

import java.util.List;

public interface BadgeItemsBuilder {
   List<BadgeItem> buildItems(List<BadgeSummary> badges, List<BadgeSummary> otherBadges);
}
