package fundoo;

import dark.BookingBase;
import dark.GoKilatBooking;
import java.util.ArrayList;

/** One ready booking on screen: its layout by service, its countdown, its notification and its outcome. */
public interface BookingView {

  void showRemainingTime(int second);

  void showShoppingBooking();

  void showExpressBooking();

  void showRideBooking();

  void showBikeBooking();

  void showSwipeBooking();

  void notifyNewBooking();

  void notifyNewBikeBooking();

  void showRewardPoints();

  void showActiveOrder(BookingBase order);

  void showGoKilatBookingLegs(ArrayList<GoKilatBooking> legs);

  void closeBooking();

  void showMessage(String message);

  void showLoading();

  void hideLoading();
}
