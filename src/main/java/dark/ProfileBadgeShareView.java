/*
 * Contract the presenter uses to read the share content and to drive the fragment's badge
 * sections, header and image sharing.
 */
package dark;

import java.util.List;

public interface ProfileBadgeShareView extends MvpView2 {
    String getShareContent();

    void showAllAchievedBadges(List<AchievedProfileBadge> list);

    void showInProgressBadge(OngoingProfileBadge ongoingProfileBadge);

    void showProfileDetails(String name, String imageUrl, ProfileBadgeType profileBadgeType);

    void showSingleAchieved(AchievedProfileBadge achievedProfileBadge);

    void shareImage(ImageFile imageFile);
}
