/*
 * Callbacks the shipment list presenter uses for loading, list, empty and error states, map
 * markers, routes, SMS and calls.
 */
package dark;

import com.google.android.gms.maps.model.LatLng;

public interface ShipmentsView extends MvpView2 {
  void callPhone(String phoneNumber);

  void hideLoading();

  void sendSms(String phoneNumber);

  void showEmpty();

  void showError(String message);

  void showList();

  void showLoading();

  void showMarkerAt(LatLng location);

  void showRoute(String bookingOrderId, String courierLegOrderId);
}
