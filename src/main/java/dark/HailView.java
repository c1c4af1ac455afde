/*
 * Screen operations for a hail: loading, errors, retry, showing or closing a hail, and navigation.
 */
package dark;

public interface HailView extends BaseView2 {

    void showLoading();

    void showError(String message);

    void hideLoading();

    void closeHail();

    void showHailMessage(HailInformation hailInformation);

    void showHome();

    void showPage(String pageTitle);

    void showRetry();
}
