/*
 * Wraps an Android CountDownTimer so one listener receives each tick and the finish. start cancels
 * any running countdown first, so only the latest start keeps delivering callbacks.
 */
package dark;

import android.os.CountDownTimer;

public final class BookingCountDownTimer {
    private CountDownTimer timer;
    private Listener listener;

    public final void start(long millisInFuture, long countDownInterval) {
        // Cancelling first keeps an earlier countdown from ticking alongside the new one.
        cancel();
        timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onFinish() {
                // The listener is read when each callback fires, so one set after start still gets
                // ticks, and a null listener simply drops them.
                Listener current = BookingCountDownTimer.this.listener;
                if (current != null) {
                    current.onTimerFinished();
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                Listener current = BookingCountDownTimer.this.listener;
                if (current != null) {
                    current.onTimerTick(millisUntilFinished);
                }
            }
        };
        CountDownTimer countDownTimer = timer;
        countDownTimer.start();
    }

    public final void cancel() {
        CountDownTimer countDownTimer = timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public final void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onTimerFinished();

        void onTimerTick(long millisUntilFinished);
    }
}
