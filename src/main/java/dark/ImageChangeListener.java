/*
 * Notified with the widget, image path and field key on change.
 */
package dark;

public interface ImageChangeListener {
    void onImageChanged(CustomSizedImageWidgetView view, String imagePath, String key);
}
