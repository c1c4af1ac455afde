package fundoo;

import android.os.CountDownTimer;

/**
 * Counts a ready booking's seconds to accept down on its screen, once a second; when none are left
 * the booking closes.
 */
public class CountdownTimer {

  private final CountDownTimer timer;

  public CountdownTimer(int seconds, final BookingView view) {
    timer = new CountDownTimer(seconds * 1000L, 1000L) {
      @Override public void onTick(long millisUntilFinished) {
        view.showRemainingTime((int) Math.ceil(millisUntilFinished / 1000.0));
      }

      @Override public void onFinish() {
        view.showRemainingTime(0);
        view.closeBooking();
      }
    };
  }

  public void start() {
    timer.start();
  }

  public void cancel() {
    timer.cancel();
  }
}
