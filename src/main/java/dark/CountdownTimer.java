package dark;

/** Counts a booking's remaining time down, telling its listener each tick and at the end. */
public class CountdownTimer {
    public interface TickListener {
        void onTick2(long millis);

        void onFinish2();
    }

    private TickListener listener;
    private android.os.CountDownTimer timer;

    public void setListener(TickListener listener) {
        this.listener = listener;
    }

    /** Starts again from totalMillis, ticking every intervalMillis; a running countdown stops. */
    public void startCountdown(long totalMillis, long intervalMillis) {
        cancelCountdown();
        timer = new android.os.CountDownTimer(totalMillis, intervalMillis) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (listener != null) {
                    listener.onTick2(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                if (listener != null) {
                    listener.onFinish2();
                }
            }
        }.start();
    }

    public void cancelCountdown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
