/*
 * Maps badge summaries to share-list rows and selected rows back to summaries.
 */
package dark;

import java.util.List;

public interface BadgeSelectionMapper {
    List<ShareBadgeItem> diffBadges(List<BadgeSummary> list, List<BadgeSummary> list2);

    List<BadgeSummary> selectMatching(List<BadgeImageItem> list, List<BadgeSummary> list2);
}
