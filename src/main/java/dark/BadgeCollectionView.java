/*
 * Declares the display operations a badge collection screen supports: loading, content, empty and
 * error states, badge and icon lists, applying share-list changes, retry, and updating one badge's
 * status.
 */
package dark;

import java.util.List;

public interface BadgeCollectionView extends MvpView2 {
    void applyChanges(List<? extends ShareBadgeItem> list);

    void clearBadges();

    void dismiss();

    void hideContent();

    void hideLoading();

    boolean hasBadges();

    void onRetry();

    void refresh();

    void showBadges(List<BadgeListItem> list);

    void showContent();

    void showEmpty();

    void showError();

    void showIcons(List<BadgeIconItem> list);

    void showLoading();

    void updateBadgeState(BadgeListItem badgeListItem, BadgeStatus badgeStatus);
}
