/*
 * Counts down, reporting whole seconds left to a BookingScreen, then calls showLoading.
 */
package dark;

import android.os.CountDownTimer;

public class TickCountdownTimer
  extends CountDownTimer
{
  private BookingScreen listener;
  
  public TickCountdownTimer(int paramInt, BookingScreen paramBookingScreen)
  {
    // Seconds become milliseconds in int arithmetic, so paramInt must not exceed 2147483.
    super(paramInt * 1000, 1000L);
    listener = paramBookingScreen;
  }
  
  @Override
  public void onTick(long paramLong)
  {
    // Truncates; for example, 29999 ms left shows 29.
    paramLong /= 1000L;
    listener.showErrorCode((int)paramLong);
  }
  
  @Override
  public void onFinish()
  {
    listener.showLoading();
  }
}
