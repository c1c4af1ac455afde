/*
 * View contract for an ongoing badge detail screen: show the badge, manage its share text, and
 * report errors.
 */
package dark;

public interface OngoingBadgeDetailView extends MvpView2 {
    void clearShareText();

    String getShareText();

    void setShareText(String text);

    void showBadgeDetail(OngoingProfileBadge ongoingProfileBadge);

    void showErrorMessage(String message);
}
