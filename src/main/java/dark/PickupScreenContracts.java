/*
 * Declares the pickup screen's view contract: the calls a presenter makes to show order,
 * destination, fare, price, route points, status and errors. It also has a helper that fills in
 * showError's default argument.
 */
package dark;

import com.google.android.gms.maps.model.LatLng;

public final class PickupScreenContracts {

    public interface PickupScreenView extends BaseView2 {

        public final class ViewDefaults {
            /**
             * Bit 0 of i marks str as omitted: showError$default(view, "x", 1, null) calls
             * showError(null), while a mask of 0 passes "x" through; a non-null obj throws instead
             * of calling the view.
             */
            public static void showError$default(PickupScreenView pickupScreenView, String str, int i, Object obj) {
                if (obj != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showError");
                } else if ((i & 1) != 0) {
                    str = null;
                }
                pickupScreenView.showError(str);
            }
        }

        void clearMessage();

        void dismissDialog();

        String getDestination();

        String getOrderId();

        void hideDestination();

        void hideStatus();

        void moveCamera(LatLng latLng);

        void setLoading(boolean z);

        void showDestination(String str);

        void showErrorWithCode(String str, int i, String str2);

        void showFare(CourierLeg courierLeg);

        void showMessage(String str);

        void showOrderId(String str);

        void showProgress(String str);

        void showPrice(CourierLeg courierLeg);

        void showRange(String str, String str2);

        void showRoutePoints(ShipmentPriceBreakdown shipmentPriceBreakdown, BookingPaymentType paymentType2);

        void showStatus(String str);

        void showError(String str);
    }
}
