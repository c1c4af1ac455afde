/*
 * Screen operations that PhoneNumberInputViewModel drives: loading, the keyboard, the submit
 * shake, success, the number field and error messages.
 */
package dark;

public interface PhoneNumberInputViewContract extends MvpView2 {
    void showSubmitShake();

    void hideKeyboard();

    void showLoading();

    void showRateLimitError(String message);

    void hideSubmitShake();

    void onSubmitSuccess();

    void setPhoneNumber(String phoneNumber);

    void showEnterPhoneDescription(String title, String phoneNumber);

    void hideLoading();

    void clearPhoneNumber();
}
