package dark;

public interface AddVehicleView2 extends MvpView2, PhoneNumberInputView {

    /**
     * Receives the compressed photo, or the stored photo once it passes validation.
     */
    void showPhoto(ImageFile imageFile);

    void showSuccess();

    void showError(String errorMessage);
}
