/*
 * Lists the calls a documents screen must answer: show one document and a title, toggle loading
 * and success states, show field errors, open a document picker and navigate with parameters.
 */
package dark;

import java.util.List;
import java.util.Map;

public interface DocumentsView extends PresenterView {
    void showDocument(DocumentImage item);

    void showTitle(String title);

    void showSuccess();

    void showLoading();

    void hideLoading();

    void hideSuccess();

    void showFieldErrors(Map<String, String> errors);

    void showDocumentPicker(JsonForm setting, Map<String, ? extends Object> customFields, boolean editable, List<String> fieldNames);

    void navigateWithParams(Map<String, Object> menuItems);
}
