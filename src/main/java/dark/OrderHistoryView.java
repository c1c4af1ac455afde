/*
 * Callbacks a screen implements so order-history logic can toggle progress, show full or filtered
 * lists, messages, a title, or go back.
 */
package dark;

import java.util.List;

public interface OrderHistoryView {

  void hideProgress();

  void onBackPressed();

  void showFilteredResults(List<OrderStatusItem> results);

  void showResults(List<OrderStatusItem> results);

  void showMessage(String error);

  void showTitle(String title);

  void showLoading14();

  void hideLoading11();
}
