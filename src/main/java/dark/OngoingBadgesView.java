package dark;

import java.util.List;

/**
 * Contract the ongoing badges presenter drives: loading, error, empty and list states, opening a
 * badge, and the deep-link flag.
 */
public interface OngoingBadgesView extends MvpView2 {
   void showEmpty();

   void showLoading();

   void showBadges(List<? extends BadgeItem> badges);

   void hideLoading();

   void openBadge(BadgeListItem badge, BadgeStatus badgeStatus);

   void showError();

   boolean isDeeplink();

   void hideError();
}
