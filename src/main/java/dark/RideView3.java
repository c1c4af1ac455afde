package dark;

import java.util.ArrayList;

/**
 * View contract for ride lists. showRouteDetails receives CancelReasonModel items named as cancel
 * reasons.
 */
public interface RideView3 extends BaseDriverStatusView {

    void showAvailableRides(ArrayList<DeliveryBooking> rides);

    void showLoading();

    void showDone();

    void showRouteDetails(ArrayList<CancelReasonModel> cancelReasons);

    void showEmpty();

    void onCancelled();

    void showServices();

    void showMessage(String message);

    void showSummary();

    void showRoute();

    void showRides(ArrayList<DeliveryBooking> rides);

    void dismiss();

    void showNoRide();

    void clearMap();

    void showError();
}
