/*
 * Contract between the badge detail presenter and its screen: the view supplies the (id, status)
 * argument strings and the deep-link, new-label and share flags, and receives every render,
 * loading and error call.
 */
package dark;

import java.util.List;
import kotlin.Pair;

public interface BadgeDetailView extends BaseView, MvpView2 {
    Pair<String, String> getArgs();

    boolean isFromDeeplink();

    boolean isNewLabel();

    void setBadgeId(String str);

    /**
     * Receives progress, target and their percentage as a whole number.
     */
    void setProgress(int i, int i2, int i3);

    void showBadgeImage();

    void showDescription(String str, boolean z);

    void showError();

    void showEvents(List<BadgeStep> list);

    void showFavouriteBadge(AchievedBadgeDetail achievedBadgeDetail);

    void showInProgressBadge(InProgressBadgeDetail inProgressBadgeDetail);

    void showLoading();

    void showLoadingIndicator();

    void showMarkedBadge(String str);

    void showName(String str);

    void showNoEvents();

    void showPlaceholder();

    void hideLoading();

    boolean shouldTrackShare();
}
