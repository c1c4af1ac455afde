package dark;

import java.util.ArrayList;

/**
 * The GoKilat cancel-reason dialog as its presenter sees it: the field for another reason shown
 * or hidden, the outcome handed to the screen (cancelled, or the shipments left with the reason),
 * errors, and the dialog closed.
 */
public interface GoKilatCancelView {
    void showLoading();

    void hideLoading();

    void closeDialog();

    void notifyCancelled();

    void deliverReasons(ArrayList<GoKilatBooking> booking, String reason);

    void showErrorMessage(String errorMessage);

    void showFailureMessage();
}
