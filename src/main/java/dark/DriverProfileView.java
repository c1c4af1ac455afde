/*
 * Screen contract the presenter drives: loading and empty-state toggles, badge list and error
 * display, profile summary, the original and V2 badge-library and favourite calls, and a deeplink
 * flag.
 */
package dark;

import java.util.List;

public interface DriverProfileView extends MvpView2 {
    void hideEmptyState();

    void hideLoading();

    boolean isDeeplinkArrival();

    void markFavouriteBadge(AchievedProfileBadge achievedProfileBadge);

    void markFavouriteBadgeV2(AchievedProfileBadge achievedProfileBadge);

    void openBadgesLibrary();

    void openBadgesLibraryV2();

    void showAchievedBadges(List<AchievedProfileBadge> list);

    void showBadgesLoadError();

    void showEmptyState();

    void showLoading();

    /**
     * Receives name, email, phone, vehicle plate number and photograph in that order.
     */
    void showProfileSummary(String str, String str2, String str3, String str4, String str5);
}
