package dark;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * This is the contract the drop-off screen implements. Map, price, loading and booking display are
 * all driven through these calls.
 */
public interface DropOffView extends BaseView {
  /**
   * The answer comes back through onConfirm as a Boolean rather than as a return value.
   */
  void confirmAction(String title, Function1<? super Boolean, Unit> onConfirm);

  void setEnabled(boolean enable);

  /**
   * This accepts a list of any FareType subtype.
   */
  void showItems(List<? extends FareType> itemInputList);

  void resetView();

  void refreshView();

  void setLoading(boolean isLoading);

  void setDistance(double distance);

  void showMarker(LatLng latLng, String label);

  void clearMarkers();

  void showBooking(Booking<?, ?> booking);

  void setAddress(String address);

  void setPrice(double price);

  void showError();

  void showLoading();

  void showTitle(String title);

  void dismiss();

  void showPickupDetails();

  void hideDetails();

  void hideRoute();

  void hideLoading();

  boolean isRouteShown();

  void clearMap();
}
