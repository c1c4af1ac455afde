package dark;

/**
 * The courier cancellation dialog as UploadPresenter drives it: loading, the outcome of the
 * cancel request, and the note input that "other" reasons (codes "5" and "10") need.
 */
public interface UploadView {
    void showLoading();

    void hideLoading();

    void closeDialog();

    void showErrorMessage(String errorMessage);

    void showFailureMessage();

    void notifyReasonSelected(String reason);

    void showRestrictedView();

    void showTwoWheelerOptions();

    void showOtherOptions();
}
