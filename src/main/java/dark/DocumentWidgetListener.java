package dark;

/**
 * Told when a file has been chosen for a document field.
 */
public interface DocumentWidgetListener {
    void onSelection(DocumentUploadWidget widget, String filePath, String key);
}
