/*
 * Wraps BadgeService and ViewedBadgesStore. Plain profile and favourite-badge calls pass straight
 * to the service. getProfileSummary and updateProfile pair a profile with the stored viewed badges
 * through BadgeViewedZipper, so each ongoing badge carries a new flag. getBadgeDetail records a
 * badge as viewed, which changes the flags computed by later summary calls.
 */
package dark;

import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class BadgeRepository implements DriverApi {

    private final BadgeService badgeSource;
    private final ViewedBadgesStore viewedStore;

    public BadgeRepository(BadgeService badgeSource, ViewedBadgesStore viewedStore) {
        this.badgeSource = badgeSource;
        this.viewedStore = viewedStore;
    }

    @Override
    public Single<ProfileBadgeGroups> getProfile() {
        return badgeSource.getProfile();
    }

    @Override
    public Single<ProfileBadgeGroups> getProfileSummary() {
        // Both sources are subscribed together, and if either fails, the zipped Single fails.
        return zipBadges(badgeSource.getProfile(), viewedStore.getViewedBadges());
    }

    @Override
    public Single<ProfileBadgeGroups> updateProfile(ProfileBadgeGroups badges) {
        // Reuses a profile the caller already holds, so only the viewed list is read again and no
        // profile request is made.
        Single singleJust = Single.just(badges);
        Intrinsics.checkExpressionValueIsNotNull(singleJust, "Single.just(badges)");
        return zipBadges(singleJust, viewedStore.getViewedBadges());
    }

    @Override
    public Single<List<AchievedProfileBadge>> getBadges() {
        return badgeSource.getBadges();
    }

    @Override
    public Single<List<AchievedProfileBadge>> updateBadges(List<AchievedProfileBadge> badges) {
        return badgeSource.updateBadges(badges);
    }

    @Override
    public Completable getBadgeDetail(String badgeId) {
        // Only stores the id as viewed and completes; no badge data is returned.
        return viewedStore.addViewedBadge(new ViewedBadge(badgeId));
    }

    private final Single<ProfileBadgeGroups> zipBadges(Single<ProfileBadgeGroups> badges, Single<List<ViewedBadge>> viewedBadges) {
        Single<ProfileBadgeGroups> zip = Single.zip(badges, viewedBadges, BadgeViewedZipper.instance);
        Intrinsics.checkExpressionValueIsNotNull(zip, "Single.zip(badges, viewe\u2026     )\n                })");
        return zip;
    }
}
