/*
 * Adds lifecycle hooks, showing and hiding progress, and message display to BaseDriverStatusView.
 */
package dark;

public interface ScreenView extends BaseDriverStatusView {
    void hideProgress();

    void onPause();

    void onResume3();

    void onStart();

    void onStop();

    void showMessage(String message);

    void showProgress();
}
