/*
 * Pairs the interface a document screen implements with the presenter interface its list adapter
 * calls. View2 covers toasts, dialogs, errors, loading and progress, titles and rendering a
 * DocumentStatusModel. Presenter supplies a Glide RequestManager, string and color lookups by
 * resource id, and the click callback for a document.
 */
package dark;

import com.bumptech.glide.RequestManager;

import java.util.List;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;

public interface DriverDocumentsContract {
  interface View2 {

    void showToast(String message);

    void showDocument(Lead lead);

    /**
     * Returns an AutoDispose scope provider keyed on Lifecycle events.
     */
    LifecycleScopeProvider<Lifecycle.Event> getEventStream();

    void submitDocument(Lead lead, DocumentImage documentImage, DocumentState state);

    void showDialog(LeadSummary leadSummary);

    void dismiss();

    void setDocumentCount(int count);

    void showErrors(List<String> errors);

    void showFailure(Throwable throwable);

    void setLoading(boolean loading);

    void showNotification(String message);

    void setTitle(String headerTitle);

    void showEmptyState();

    void renderState(DocumentStatusModel state);

    void showMessage(String documentCount, String documentFree
    );

    void hideLoading();

    void scrollToPosition(int selectedPosition);

    void setLoadingProgress(int progress);

  }

  interface Presenter {
    RequestManager getImageLoader();

    String getString2(int res);

    int getColor(int res);

    void onDocumentClicked(DocumentState document);

  }

}
