package dark;

/**
 * The courier cancel-reason dialog as its presenter sees it: the field for another reason shown
 * or hidden, the chosen reason handed on, errors, and the dialog closed.
 */
public interface CourierCancelView {
    void showLoading();

    void hideLoading();

    void closeDialog();

    void notifyReasonSelected(String reason);

    void showErrorMessage(String errorMessage);

    void showFailureMessage();
}
