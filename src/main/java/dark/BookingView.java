/*
 * Declares what a presenter calls on the booking offer screen: the bid outcome and details,
 * loaders, input enabling, messages, errors, retry, close and resources.
 */
package dark;

import android.content.res.Resources;

/** The booking offer screen as its presenter drives it. */
public interface BookingView extends MvpView2 {
    void onBidRejected(BookingDetailsModel booking);

    void onBidAccepted(BookingDetailsModel booking);

    void showBidDetails(BookingDetailsModel booking);

    void hideBidDetails();

    void showAcceptProgress();

    void showLoader();

    void hideLoader();

    void setEnabled(boolean enabled);

    void showMessage(String message);

    void showError();

    void onRetry();

    void onClose();

    Resources getResources();
}
