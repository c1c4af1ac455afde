/*
 * Stateless BiFunction for Single.zip that merges a profile with the list of viewed badges. It
 * sets each ongoing badge's new flag from the viewed ids and the target progress, and returns a
 * copy of the profile with the achieved list unchanged. The ongoing badge objects are modified in
 * place, so the input profile shows the same flags.
 */
package dark;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import io.reactivex.functions.BiFunction;
import kotlin.jvm.internal.Intrinsics;

final class BadgeViewedZipper<T1, T2, R> implements BiFunction<ProfileBadgeGroups, List<ViewedBadge>, ProfileBadgeGroups> {
    public static final BadgeViewedZipper instance = new BadgeViewedZipper();

    BadgeViewedZipper() {
    }

    @Override
    public ProfileBadgeGroups apply(ProfileBadgeGroups profileBadgeResponse, List<ViewedBadge> viewedBadges) {
        return combine(profileBadgeResponse, viewedBadges);
    }

    // Flags each ongoing badge as new unless it has been viewed or its target progress is 1
    public final ProfileBadgeGroups combine(ProfileBadgeGroups profileBadgeResponse, List<ViewedBadge> viewedBadges) {
        boolean notViewed;
        List<OngoingProfileBadge> ongoing = profileBadgeResponse.getOngoing();
        Iterable<OngoingProfileBadge> ongoingBadges = ongoing;
        Collection updatedBadges = new ArrayList(CollectionsKt.collectionSizeOrDefault(ongoingBadges, 10));
        // The lookup is a linear scan for each badge, so the cost grows with the ongoing count
        // times the viewed count.
        for (OngoingProfileBadge badge : ongoingBadges) {
            Iterable<ViewedBadge> viewed = viewedBadges;
            notViewed = true;
            // Skips the scan for an empty Collection, leaving notViewed true.
            if (!((viewed instanceof Collection) && ((Collection) viewed).isEmpty())) {
                Iterator<ViewedBadge> it = viewed.iterator();
                while (it.hasNext()) {
                    if (Intrinsics.areEqual(badge.getBadgeId(), it.next().getBadgeId())) {
                        notViewed = false;
                        break;
                    }
                }
            }
            boolean isNew = false;
            if (notViewed) {
                // Example: an unviewed badge with target progress 5 becomes new, while an unviewed
                // one with target progress 1 does not, and no viewed badge does.
                if (badge.getTargetProgress() != 1) {
                    isNew = true;
                }
            }
            // The flag is always overwritten, so a badge that was new is reset to false once it
            // has been viewed.
            badge.setNew(isNew);
            updatedBadges.add(badge);
        }
        // Achieved badges pass through untouched.
        return profileBadgeResponse.copy(profileBadgeResponse.getAchieved(), (List) updatedBadges);
    }
}
