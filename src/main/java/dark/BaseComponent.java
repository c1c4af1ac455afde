package dark;

import com.obvaria.blueprint.FormViewImpl;
import com.obvaria.blueprint.documentUpload.DocumentPreviewActivity;

/**
 * Injection entry points of the form views and the document preview screen, which the help
 * center's root component also serves.
 */
public interface BaseComponent {
    void injectDocumentPreviewActivity(DocumentPreviewActivity activity);

    void injectFormView(FormViewImpl formViewImpl);
}
