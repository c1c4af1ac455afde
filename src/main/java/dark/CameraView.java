package dark;

/**
 * The chat screen's camera side: the permission, the capture intent, and the camera button.
 */
public interface CameraView {
    boolean hasCameraPermission();

    boolean canResolveCameraIntent();

    void showCameraPermissionDialog();

    void openImageFile(ConversationsContext conversationsContext);

    void showImageCaptureError();

    void showCameraButton();

    void hideCameraButton();
}
