/*
 * Declares what a code-verification screen must offer: reading and setting the code, showing the
 * phone number, timer control and errors.
 */
package dark;

public interface CodeVerificationView extends MvpView2 {

    void setCode(String code);

    String readCode();

    boolean isCodeComplete();

    void showError(String message);

    void clearCode();

    String readPhone();

    void showPhone(String phone);

    void startTimer();

    void resetTimer();

    void hideLoading();
}
