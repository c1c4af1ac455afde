/*
 * Starts a CountdownTimer whose listener records each callback as a word in heard, then advances
 * the main looper past the countdown's length. One test lets a 3-second countdown with 1-second
 * ticks run out, and the other cancels it right after it starts.
 */
package dark;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CountdownTimerTest {
    /**
     * Callback words in call order, written by the listener and read by the asserts.
     */
    private final List<String> heard = new ArrayList<>();

    private CountdownTimer timer() {
        CountdownTimer timer = new CountdownTimer();
        timer.setListener(new CountdownTimer.TickListener() {
            @Override
            public void onTick2(long millis) {
                heard.add("tick");
            }

            @Override
            public void onFinish2() {
                heard.add("finish");
            }
        });
        return timer;
    }

    @Test
    public void aCountdownTicksThenFinishes() {
        // 3000 ms in total, in 1000 ms steps.
        timer().startCountdown(3000, 1000);
        // Four seconds of looper time covers the 3000 ms countdown, so the finish falls within it.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals("finish", heard.get(heard.size() - 1));
        assertEquals(true, heard.contains("tick"));
    }

    @Test
    public void aCancelledCountdownNeverFinishes() {
        CountdownTimer timer = timer();
        timer.startCountdown(3000, 1000);
        // Cancelling right after start, before any looper time passes, must keep the finish from
        // firing even once the full length has gone by.
        timer.cancelCountdown();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(false, heard.contains("finish"));
    }
}
