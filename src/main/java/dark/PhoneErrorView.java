/*
 * View contract for phone entry errors: show a text error, or dismiss.
 */
package dark;

public interface PhoneErrorView extends ErrorView {
    void dismiss();

    void showError(String str);
}
