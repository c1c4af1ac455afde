/*
 * Screen contract that supplies a badge and receives driver stats and images.
 */
package dark;

public interface AchievedBadgeView extends MvpView2 {
   void bindState(ImageStore imageStore);

   BadgeDetailBase getBadge();

   void showStats(Driver driver);

   void setBadge(BadgeDetailBase badge);
}
