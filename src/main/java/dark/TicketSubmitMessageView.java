/*
 * View contract for the ticket message screen, covering its loading, content, error and
 * submit-result states.
 */
package dark;

import android.content.res.Resources;

import java.util.Map;

public interface TicketSubmitMessageView extends ArticleDetailStateView {
    void showProgress2();

    void showContent();

    void showError();

    void showArticleGroup(ErrorDetails errorDetails);

    Resources getResources2();

    void showSubmitResult(
            boolean success,
            String message,
            Map<String, Object> formResponse);
}
