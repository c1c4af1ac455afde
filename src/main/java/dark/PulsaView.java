/*
 * Screen contract for the Pulsa feature: messages, alerts, errors, locale, the loading, empty,
 * retry and success states, and dismissal. It also extends LifecycleProvider.
 */
package dark;

import java.util.Locale;

public interface PulsaView extends LifecycleProvider {
    void showMessage(String message);

    void showAlert(String title, String message, boolean cancelable);

    void showError(Throwable throwable);

    void setLocale(Locale locale);

    void hideProgress();

    void showLoading();

    void showEmpty();

    void showRetry();

    void showSuccess();

    void dismiss();
}
