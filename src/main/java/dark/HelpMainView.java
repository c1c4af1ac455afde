/*
 * View contract for the help main screen: loading, empty state, the item list and access to
 * resources, plus article click callbacks.
 */
package dark;

import android.content.res.Resources;

import java.util.List;

public interface HelpMainView extends ArticleClickListener {
   Resources getViewResources();

   void showEmptyState();

   void showItems(List<? extends RecyclerItemHandler> items);

   void showLoading();

   void hideLoading();
}
