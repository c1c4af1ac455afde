/*
 * Lists the calls the pickup screen accepts: switching panels, surge badges, rating display, route
 * lines and camera, dialogs, and moves to drop-off, home or another booking's activity.
 */
package dark;

import android.content.Intent;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * View for PickupActivityPresenter. The presenter casts getView() to this type for route lines, routes
 * and cancel reasons, so its attached view must implement it.
 */
public interface PickupActivityView extends BaseDriverStatusView, BookingCancelledListener {
  void openDropOffActivity(BookingBase booking);

  void showCancelReasons(List<TimestampedValue> values);

  void dismissAndGoHome();

  void showWarningDialog();

  void showShopping();

  void navigateToDropOff();

  void showRetryDialog();

  void showRating(CustomerRating rating);

  void openTargetActivity(BookingBase booking);

  /**
   * Used both by the once-only updateField path and for a matching stored notification.
   */
  void showDialog(String title, String message);

  void showServiceChoices(ArrayList<CancelReasonModel> serviceTypes, BookingParcel booking);

  void showNotEnoughRatingsFood();

  void callNumberOne();

  void showConnectionWarning();

  /**
   * Called after a failed swipe action so the driver can swipe again.
   */
  void resetSwipe();

  void showNotEnoughRatings();

  void showServiceUnavailable();

  void showDeliveryInfo(BaseBooking booking, DeliveryProof update);

  /**
   * Receives the same point list as showPolyline, either a fetched route or the two-point
   * fallback.
   */
  void fitRouteBounds(List<LatLng> points);

  void showTransport();

  void showTransportSurgeDetail();

  void callNumberTwo();

  void openHelpCenter();

  void openShoppingPayment();

  void showPickupOnly();

  void removeBooking();

  void callNumberOneShopping();

  void showParkingFeeTapTarget();

  void showMenuItem();

  void callNumberTwoShopping();

  void showDataRoamingDialog();

  void moveCamera(LatLng latLng);

  void showFoodRating(CustomerRating rating);

  void showRoute(BookingParcel current, BookingParcel next);

  /**
   * May be given just the origin and destination when no route is available.
   */
  void showPolyline(List<LatLng> points);

  void showRestaurant();

  void showLocationSourceDialog();

  void launchIntent(Intent intent);

  void showMart();

  void dialCustomer();

  void showShoppingSurge();

  void showTransportSurge();

  void setMenuTitle();

  void hideNotEnoughRatings();

  void loadBooking();

  void returnToHome();
}
