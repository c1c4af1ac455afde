package dark;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * View for PickupPresenter6. The presenter casts getView() to this type for route lines, routes
 * and cancel reasons, so its attached view must implement it.
 */
public interface PickupView4 extends BaseView3, ActionListener3 {
  void showBooking(BookingBase booking);

  void showCancelReasons(List<TimestampedValue> values);

  void showNoBooking();

  void showEmptyState();

  void hideStartButton();

  void showCompleteButton();

  void showAvailableState();

  void showRating(CustomerRating rating);

  void showBookingDetails(BookingBase booking);

  void showDialog(String title, String message);

  void showServiceChoices(ArrayList<ServiceType2> serviceTypes, BookingParcel booking);

  void showNoActiveBooking();

  void showRescheduleHint();

  void showDriverAction();

  void showErrorState();

  void showNoRating();

  void showProgress();

  void showDeliveryInfo(BaseBooking booking, DeliveryProof update);

  void drawRoute(List<LatLng> points);

  void showDropoffButton();

  void showSwitchMode();

  void showArrivalButton();

  void showCancelOptionInfo();

  void showPrebookedNotice();

  void showPickupButton();

  void showCancelButton();

  void showHoldState();

  void showOnBoarding();

  void showCancelOption();

  void showPickupAction();

  void showCloseAction();

  void moveCamera(LatLng latLng);

  void showRatingSummary(CustomerRating value);

  void showRoute(BookingParcel current, BookingParcel next);

  /**
   * Receives the two-point origin-destination line when the route is null or fails.
   */
  void showRouteLine(List<LatLng> latLng);

  void showFoodOrderView();

  void hideProgress();

  void showLoadingDialog();

  void showRegularOrderView();

  void hideBookingInfo();

  void showStartAction();

  void showRouteSummary();

  void showPermissionNotice();

  void showRatingError();

  void loadBooking();

  void returnToHome();
}
