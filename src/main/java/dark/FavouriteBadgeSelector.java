/*
 * Turns two badge lists into the rows of the share popup and maps the user's picks back to badges.
 * buildItems emits a favourites header, then every entry of the first list as an ADD row, then an
 * other header, then the entries of the second list not found in the first as REMOVE rows.
 * resolveSelections later takes the reordered favourite rows and looks each one up by id in the
 * second list.
 */
package dark;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FavouriteBadgeSelector {
    private final List<AchievedProfileBadge> achievedBadges;
    private final List<AchievedProfileBadge> allBadges;

    public FavouriteBadgeSelector(List<AchievedProfileBadge> achievedBadges2, List<AchievedProfileBadge> allBadges2) {
        this.achievedBadges = achievedBadges2;
        this.allBadges = allBadges2;
    }

    public final List<ShareBadgeItem> buildItems() {
        ArrayList items = new ArrayList();
        items.add(new FavHeaderItem());
        Iterable<AchievedProfileBadge> achieved = this.achievedBadges;
        Collection results = new ArrayList(CollectionsKt.collectionSizeOrDefault(achieved, 10));
        for (AchievedProfileBadge badge : achieved) {
            results.add(Boolean.valueOf(items.add(toItem(badge, true))));
        }
        items.add(new OtherHeaderItem());
        Iterable<AchievedProfileBadge> all = this.allBadges;
        Collection results2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(all, 10));
        // contains relies on AchievedProfileBadge.equals, so a badge whose id matches but whose
        // count or achievedAt differs is still shown in both sections.
        for (AchievedProfileBadge badge : all) {
            // badges already in the first section are not listed again
            if (!this.achievedBadges.contains(badge)) {
                items.add(toItem(badge, false));
            }
            results2.add(Unit.INSTANCE);
        }
        return items;
    }

    public final List<AchievedProfileBadge> resolveSelections(List<BadgeImageItem> favourites) {
        // Maps row id to badge; if allBadges holds duplicate ids, the later badge wins. The result
        // order comes from the second loop, not from this map.
        Map map = new LinkedHashMap();
        for (AchievedProfileBadge badge : this.allBadges) {
            Iterable<BadgeImageItem> items = favourites;
            Collection results = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (BadgeImageItem item : items) {
                if (Intrinsics.areEqual(item.getItemId(), badge.getId())) {
                    map.put(item.getItemId(), badge);
                }
                results.add(Unit.INSTANCE);
            }
        }
        List<AchievedProfileBadge> selected = new ArrayList<>();
        // The result follows the order of favourites as the user arranged them. Rows whose id
        // matches no badge are dropped, and a repeated id yields the badge twice.
        for (BadgeImageItem item : favourites) {
            AchievedProfileBadge value = (AchievedProfileBadge) map.get(item.getItemId());
            if (value != null) {
                selected.add(value);
            }
        }
        return selected;
    }

    private final ShareBadgeItem toItem(AchievedProfileBadge badge, boolean add) {
        return new BadgeImageItem(badge.getId(), badge.getTitle(), badge.getImageUrl(), add ? BadgeButtonType.ADD : BadgeButtonType.REMOVE);
    }
}
