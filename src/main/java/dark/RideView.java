/*
 * View contract for a ride screen: progress, error and empty states, item lists, fares, messages
 * and back navigation, plus queries such as isReady and isVisible that a presenter can check
 * before it updates. Implementers own the behavior.
 */
package dark;

import java.util.List;

import okhttp3.ResponseBody;

public interface RideView extends BaseView {
  void showProgress();

  void showRide(ShipmentBooking ride);

  void showResponse(ResponseBody responseBody);

  void hideProgress();

  void showError();

  void showEmpty();

  void onRetry();

  void onViewStarted();

  void showMessage(String title, String actionLabel);

  void showItems(List<ShuffleCard2> items);

  void showItemsWithFlag(List<NudgeMessage> nudgeMessages, boolean triggeredFromBackground);

  void clearItems();

  boolean isReady();

  boolean isVisible();

  void refresh();

  void dismiss();

  void showTitle(String title);

  boolean isEnabled();

  void hideContent();

  void showTextMessage(String tooltipText);

  void showFare(PerformanceStats stats);

  void navigateBack();
}
