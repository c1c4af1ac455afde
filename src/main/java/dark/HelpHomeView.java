/*
 * View contract for the help home screen: show or hide progress, render list items, open article
 * groups or articles from an OrderDetail, and expose Android Resources. It also receives article
 * clicks.
 */
package dark;

import android.content.res.Resources;

import java.util.List;

public interface HelpHomeView extends ArticleClickListener {
  void showArticleGroups(List<? extends RecyclerItemHandler> recyclerItems);

  void showProgress();

  void hideProgress();

  Resources getResources();

  void showArticleGroup(OrderDetail config);

  void showArticle(OrderDetail articleConfig);

  void showArticleWithConfig(OrderDetail articleConfig, HelpSectionMap helpServiceConfig);
}
