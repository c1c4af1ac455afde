package dark;

/**
 * The view of a document field, driven by DocumentWidgetPresenter.
 */
public interface DocumentWidgetView extends BaseLogger {
    void setupThumbnailClick();

    /** Reports a newly chosen file of the field. */
    void dispatchSelection(String filePath, String key);

    void loadThumbnail(String imageUrl);

    /** Opens the sheet that asks for the camera or the gallery. */
    void setupActionClicks();

    /** Opens the preview screen, which takes the photo from the source and hands back its path. */
    void openPreview(String title, String source, String key);
}
