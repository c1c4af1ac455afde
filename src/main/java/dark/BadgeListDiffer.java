/*
 * Builds the share-badge list from earned and unselected badge summaries, and maps selected image
 * items back to their summaries. Both directions match badges by id. diffBadges lays out two
 * header-led sections. selectMatching requires every selection to exist in the full list.
 */
package dark;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BadgeListDiffer implements BadgeSelectionMapper {
    @Override
    public List<ShareBadgeItem> diffBadges(List<BadgeSummary> earnedBadges, List<BadgeSummary> unselectedBadges) {
        List<ShareBadgeItem> items = new ArrayList<>();
        items.add(new FavHeaderItem());
        Iterable<BadgeSummary> earned = earnedBadges;
        Collection<ShareBadgeItem> changeItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(earned, 10));
        for (BadgeSummary earnedBadge : earned) {
            changeItems.add(toChangeItem(earnedBadge, true));
        }
        items.addAll(changeItems);
        items.add(new OtherHeaderItem());
        // Only badges that are not among the earned ones are offered for removal
        for (BadgeSummary badge : unselectedBadges) {
            boolean missing;
            // With no earned badges, the id scan is skipped and every unselected badge counts as
            // missing.
            if ((earned instanceof Collection) && ((Collection<?>) earned).isEmpty()) {
                missing = true;
            } else {
                missing = true;
                for (BadgeSummary earnedBadge : earned) {
                    // Badges are matched only by id, so a badge with a changed title or image
                    // still counts as earned.
                    if (Intrinsics.areEqual(earnedBadge.getId(), badge.getId())) {
                        missing = false;
                        break;
                    }
                }
            }
            if (missing) {
                items.add(toChangeItem(badge, false));
            }
        }
        return items;
    }

    @Override
    public List<BadgeSummary> selectMatching(List<BadgeImageItem> selectedBadges, List<BadgeSummary> allBadges) {
        Iterable<BadgeImageItem> selected = selectedBadges;
        Collection<BadgeSummary> matches = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selected, 10));
        nextSelected:
        for (BadgeImageItem selectedBadge : selected) {
            for (BadgeSummary badge : allBadges) {
                if (Intrinsics.areEqual(badge.getId(), selectedBadge.getItemId())) {
                    matches.add(badge);
                    continue nextSelected;
                }
            }
            // Reached only when no summary matches a selected id, so an unknown selection aborts
            // the whole mapping.
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        return (List<BadgeSummary>) matches;
    }

    /**
     * Earned badges (editable true) get the ADD button and the rest get REMOVE. Id, title and
     * image URL are copied into the row.
     */
    private final ShareBadgeItem toChangeItem(BadgeSummary badge, boolean editable) {
        BadgeButtonType buttonType;
        if (editable) {
            buttonType = BadgeButtonType.ADD;
        } else {
            buttonType = BadgeButtonType.REMOVE;
        }
        return new BadgeImageItem(badge.getId(), badge.getTitle(), badge.getImageUrl(), buttonType);
    }
}
