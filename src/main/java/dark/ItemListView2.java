/*
 * The view contract for a screen that shows a titled list of DropDownItem entries, with progress,
 * empty, retry, content and message states.
 */
package dark;

import java.util.List;

public interface ItemListView2 extends BaseView {

  void showTitle(String title);

  void showProgress();
  
  void showItems(List<DropDownItem> items);
  
  void showEmptyState();

  void hideEmptyState();

  void showRetry();

  void hideRetry();

  void clearItems();

  void showMessage(String message);

  void dismiss();

  void showContent();
  
  void hideContent();

  void hideProgress();

  void refresh();
}
