/*
 * Generic view contract for showing a typed result, an error code or a message.
 */
package dark;

public interface OtpSignInView<T> {

    void showResult(T response);

    void showError(String errorCode);

    void showMessage(String message);
}
