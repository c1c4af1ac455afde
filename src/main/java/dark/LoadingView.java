/*
 * Screen contract adding show and hide loading plus error display to status callbacks.
 */
package dark;

public interface LoadingView extends DriverStatusListener2 {

    void showLoading10();
    void hideLoading8();
    void showError();
}
