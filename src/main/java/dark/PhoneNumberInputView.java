package dark;

/**
 * Camera-side view operations of the receipt-photo screen: the permission and camera-app checks,
 * the rationale, the failure toast, and launching the camera onto a file.
 */
public interface PhoneNumberInputView {

    void showPermissionRationale();

    void showPhotoFailureToast();

    boolean hasCameraPermission();

    boolean hasCameraApp();

    void launchCamera(ImageFile imageFile);

}
