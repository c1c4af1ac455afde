/*
 * Screen contract that the badge library presenter drives: loading state, tab selection, achieved
 * and ongoing lists, badge details, the favourites editor, the empty state, and a share sheet fed
 * with profile JSON.
 */
package dark;

import java.util.List;

public interface ProfileBadgeLibraryView extends MvpView2 {
    void hideLoading();

    void selectTab(BadgeTab badgeTab);

    void showAchievedBadgeDetails(AchievedProfileBadge achievedProfileBadge, ProfileBadgeGroups profileBadgeGroups);

    /**
     * canEditFavourites is the edit-favourites toggle as read when the data arrived.
     */
    void showAchievedBadges(List<AchievedProfileBadge> list, ProfileBadgeGroups profileBadgeGroups, boolean canEditFavourites);

    void showEmptyState();

    void showFavouriteEditor(List<AchievedProfileBadge> favourites, List<AchievedProfileBadge> achieved);

    void showFavourites(List<AchievedProfileBadge> list);

    void showLoading();

    void showOngoingBadgeDetails(OngoingProfileBadge ongoingProfileBadge);

    void showOngoingBadges(List<OngoingProfileBadge> list);

    /**
     * The JSON is the whole profile serialized by Gson.
     */
    void showShareSheet(ProfileBadgeType profileBadgeType, String json, ProfileBadgeGroups profileBadgeGroups);
}
