package dark;

import java.util.List;
import java.util.Map;

/**
 * Screen contract for the documents flow, covering display, loading, retry and errors.
 */
public interface DocumentsView extends PresenterView {
    void showDocument(DocumentImage item);

    void showError5(String message);

    void showSuccess();

    void showLoading();

    void hideLoading();

    void showRetry();

    void showFieldErrors(Map<String, String> errors);

    void showDocumentPicker(JsonForm setting, Map<String, ? extends Object> customFields, boolean editable, List<String> fieldNames);

    void navigateWithParams(Map<String, Object> menuItems);
}
