package dark;

/**
 * What the image and document fields' presenters show on their views.
 */
public interface BaseLogger {
    void showTitle(String title);

    void hideTitle();

    void hideError();

    void setThumbnailEnabled(boolean enabled);
}
