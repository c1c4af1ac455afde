/*
 * Callbacks that a form screen implements so a presenter can drive its input field, keyboard,
 * loading indicator and message display.
 */
package dark;

public interface FormUiListener {
    void clearInput();

    void disableInput();

    void enableInput();

    void hideKeyboard();

    void hideLoading();

    void setHint(String str);

    void setInputType(int i);

    void setInputValue(String str);

    void setViewAlpha(float f);

    void showErrorMessage(String str);

    void showErrorResource(int i);

    void showLoading();

    void showSuccessMessage(String str);

    void showWarningMessage(String str);
}
