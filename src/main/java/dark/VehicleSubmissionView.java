/*
 * Screen callbacks for a submission: show or hide loading, show an error text, or show success.
 */
package dark;

public interface VehicleSubmissionView extends MvpView2 {
    void hideLoading();

    void showError(String str);

    void showLoading();

    void showSuccess();
}
