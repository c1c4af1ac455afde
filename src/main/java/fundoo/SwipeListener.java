package fundoo;

import com.obvaria.driver.readybooking.ReadyBookingFragment;
import dark.SwipeButton;

/** The Kilat ready booking's swipe, which accepts it as the other bookings' accept button does. */
public class SwipeListener implements SwipeButton.SwipeListener {

  private final ReadyBookingFragment fragment;

  public SwipeListener(ReadyBookingFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onSwipeConfirmed() {
    fragment.onClickAccept();
  }
}
