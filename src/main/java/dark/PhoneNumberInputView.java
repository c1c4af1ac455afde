package dark;

/**
 * Input-side view operations: keyboard, clearing, empty and valid checks, and an image.
 */
public interface PhoneNumberInputView {

    void showKeyboard();

    void clearInput();

    boolean isInputEmpty();

    boolean isInputValid();

    void showImage(ImageFile imageFile);

}
