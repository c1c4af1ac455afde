/*
 * Drives a CountdownView with the main looper's clock and checks its text, colour and time-out
 * count at points along a 22-second run. The time-out listener counts its calls in an
 * AtomicInteger and returns Unit because it is a Kotlin function.
 */
package dark;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import androidx.core.content.ContextCompat;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The payment countdown: it ticks once a second as mm:ss, turns from high to medium to low as the
 * time runs out, and reports the time-out once, at zero.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CountdownViewTest {

    @Test
    public void countsDownRecoloursAndTimesOutOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CountdownView view = new CountdownView(activity);
        AtomicInteger timeOuts = new AtomicInteger();
        view.setTimeOutListener(() -> { timeOuts.incrementAndGet(); return Unit.INSTANCE; });

        // Started at 22, the first idle already shows 00:21, so one tick happens as soon as the
        // looper runs.
        view.start(22);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("00:21", view.getText().toString());
        assertEquals(ContextCompat.getColor(activity, R.color.countdown_high), view.getCurrentTextColor());

        // One second later the text is 00:20 and the colour is medium, so 21 seconds left is still
        // high and 20 is medium.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("00:20", view.getText().toString());
        assertEquals(ContextCompat.getColor(activity, R.color.countdown_medium), view.getCurrentTextColor());

        // Ten more seconds leave 10 and the colour is low, with no time-out yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(ContextCompat.getColor(activity, R.color.countdown_low), view.getCurrentTextColor());
        assertEquals(0, timeOuts.get());

        // Thirty more seconds run well past zero: the text stops at 00:00, and the listener has
        // still run only once, so the view does not fire again after it ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("00:00", view.getText().toString());
        assertEquals(0L, view.getRemainingSeconds());
        assertEquals(1, timeOuts.get());
    }
}
