/*
 * Methods the all-badges share screen offers its presenter: header, badge grid, shimmer and
 * content visibility, error dialog, deeplink flag and sharing.
 */
package dark;

import java.util.List;

public interface ShareBadgeView extends MvpView2 {

  void renderDriver(Driver driver);

  void renderBadgeList(List<BadgeListItem> badges);

  void showBadges();

  void hideBadges();

  void showShimmer();

  void hideShimmer();

  void showErrorDialog();

  boolean isDeeplink();

  void shareBadgeImage(ImageStore imageStore);
}
