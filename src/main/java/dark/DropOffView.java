/*
 * Declares, without implementation, the display operations a drop-off screen offers on top of
 * BaseView. These cover showing and hiding slider, top-up and break-option elements, dialogs and
 * sheets, map markers and routes, payment details, and a call-permission check. Several calls take
 * Kotlin function-type callbacks.
 */
package dark;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface DropOffView extends BaseView {
  /**
   * A Java caller supplying onConfirm must return Unit.INSTANCE from its invoke method, because
   * Unit is the declared result type of the Function1.
   */
  void confirmAction(String title, Function1<? super Boolean, Unit> onConfirm);

  void setDropOffReceiverRegistered(boolean registered);

  void showItems(List<? extends FareType> itemInputList);

  void resetSlider();

  void hideTopUpLoading();

  void setBreakOptionChecked(boolean checked);

  void openWithdrawal(double amount);

  void showMarker(LatLng latLng, String label);

  void showBreakOption();

  void showBooking(Booking<?, ?> booking);

  void showDropOffToast(String message);

  void openGoPayTopUp(double amount);

  void showTopUpLoading();

  void showSliderLoading();

  void showTopUpError(String message);

  void hideTopUp();

  void showCallOptionsSheet();

  void callNumber(String number);

  void showTopUp();

  void hideBreakOption();

  void hideSliderLoading();

  boolean hasCallPermission();

  void showContactSheet();

  void showErrorMessage(String message);

  void showDropOffNotAllowedDialog();

  void showSosButton();

  void showPaymentDetails(PriceModel priceModel);

  void showPaymentComponent();

  void showRoute(BookingDirections route);

  void showRouteBounds();

  void openHelp();

  void showContactSupport();

  /**
   * Two separate no-argument callbacks are passed, one per choice, instead of the single Boolean
   * callback used by confirmAction.
   */
  void showFarFromDropOffDialog(Function0<Unit> onConfirm, Function0<Unit> onCancel);
}
