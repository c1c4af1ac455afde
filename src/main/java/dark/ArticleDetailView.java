/*
 * Contract between article-detail presentation code and the screen that renders it, extending
 * ArticleClickListener. It covers loading and retry indicators, and rendering the article, its
 * title and related articles. It also covers empty and error states, toasts, and snackbars and
 * dialogs built from a JsonForm. Navigation to a ticket, the mail form or another article goes
 * through it as well.
 */
package dark;

import android.content.res.Resources;

import java.util.List;

public interface ArticleDetailView extends ArticleClickListener {

    void refreshView();

    void showLoading();

    void hideLoading();

    void showArticleDetail(ArticleDetailData articleDetailData);

    void showErrorMessage(String message);

    void showContent();

    void showRelatedArticles(List<RelatedArticle> relatedArticles);

    void showEmptyState();

    void showToast(String message);

    void showRetryButton();

    void showTitle(String helpItemTitle);

    void finishScreen();

    Resources getResources();

    /**
     * All five ticket values are passed as plain strings, including the channel and the device
     * info.
     */
    void openTicket(
            String articleId,
            String articleTitle,
            String ticketCommunicationChannel,
            String orderNumber,
            String deviceInfo
    );

    void showSnackbar(JsonForm jsonForm);

    void showDialog(JsonForm jsonForm);

    void hideKeyboard();

    void openMailForm(String articleId, String articleSource, String articleTitle);

    void openArticle(String helpItemId, String helpItemTitle, String articleId);

    void hideRetryButton();

    void showMessage(String duration);

    void updateHelpItemId(String helpItemId);

    void showArticleDisliked();

}
