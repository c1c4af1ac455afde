/*
 * Holds the state of one image field and drives its view. currentValue is the committed path, and
 * tempFilePath is a pending path that, when set, is shown instead. refresh must run to size the
 * thumbnail, set the title, enable taps and load the image. The other methods change the two paths
 * and push the result through updateView, deleting a replaced temp file from disk.
 */
package dark;

import java.io.File;

public final class CustomSizedImagePresenter {
    private String currentValue;
    private final JsonSchemaProperties host;
    private final UISchemaProperties imageConfig;
    private final String key;
    private String tempFilePath;
    private final CustomSizedImageView view;

    public CustomSizedImagePresenter(CustomSizedImageView view, JsonSchemaProperties host, UISchemaProperties imageConfig, String key, String currentValue) {
        this.view = view;
        this.host = host;
        this.imageConfig = imageConfig;
        this.key = key;
        // With no value supplied, the field starts from the configured default, but only if that
        // default is a String.
        if (currentValue == null) {
            currentValue = getSavedPath();
        }
        this.currentValue = currentValue;
    }

    public final void refresh() {
        adjustThumbnail();
        showCurrentImage();
        updateEnabled();
        updateView();
    }

    public final void onCameraClick() {
        Boolean gallery = imageConfig.getGallery();
        // A null gallery flag counts as false, so taps go straight to the camera. When the flag is
        // true, the view is asked for the source chooser instead.
        if (gallery != null ? gallery : false) {
            view.flush();
        } else {
            launchSource(ImageSource.CAMERA);
        }
    }

    public final void clearImage() {
        String path = tempFilePath;
        if (path != null) {
            deleteFile(path);
        }
        String currentValue = null;
        this.currentValue = currentValue;
        tempFilePath = currentValue;
        updateView();
    }

    public final Object getValue() {
        return currentValue;
    }

    public final void takePhoto() {
        launchSource(ImageSource.CAMERA);
    }

    public final void pickFromGallery() {
        launchSource(ImageSource.GALLERY);
    }

    public final void setImagePath(String filePath) {
        // The new pending path shows at once and is reported together with the field key.
        tempFilePath = filePath;
        updateView();
        view.logPair(filePath, key);
    }

    /**
     * Commits newPath and drops the pending file, so the thumbnail falls back to the committed
     * value.
     */
    public final void replaceValue(String newPath) {
        currentValue = newPath;
        String str = tempFilePath;
        if (str != null) {
            deleteFile(str);
        }
        tempFilePath = null;
        updateView();
    }

    public final void reset() {
        clearImage();
    }

    private final void adjustThumbnail() {
        view.clearLog();
    }

    private final void launchSource(ImageSource imageSource) {
        String title = host.getTitle();
        // Without a schema title, the field key names the capture request. The error line is
        // cleared once capture starts.
        if (title == null) {
            title = key;
        }
        CustomSizedImageView eventLogger = view;
        eventLogger.logWithExtra(title, imageSource.name(), key);
        view.hideError();
    }

    private final void showCurrentImage() {
        String title = host.getTitle();
        if (title != null) {
            view.showTitle(title);
        } else {
            view.hideTitle();
        }
    }

    private final void updateEnabled() {
        view.setThumbnailEnabled(imageConfig.isWritable());
    }

    private final String getSavedPath() {
        Object defaultValue = imageConfig.getDefaultValue();
        if (!(defaultValue instanceof String)) {
            defaultValue = null;
        }
        return (String) defaultValue;
    }

    private final void updateView() {
        CustomSizedImageView eventLogger = view;
        String str = tempFilePath;
        if (str == null) {
            str = currentValue;
        }
        eventLogger.logEvent(str);
    }

    private final void deleteFile(String str) {
        File file = new File(str);
        File f = file.exists() ? file : null;

        if (f != null) {
            f.delete();
        }
    }
}
