package dark;

public interface StnkCameraView extends MvpView2 {
    boolean hasCameraPermission();

    /** Asks the driver for the camera permission. */
    void showPermissionDialog();

    /** Whether an installed app takes photos. */
    boolean hasCameraApp();

    void launchCamera(ImageFile imageFile);

    void showCameraError();

    /**
     * Receives the compressed photo, or the stored photo once it passes validation.
     */
    void showPhoto(ImageFile imageFile);

    void showSuccess();

    void showError(String errorMessage);
}
