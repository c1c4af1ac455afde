package dark;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import androidx.appcompat.R;
import androidx.appcompat.view.ContextThemeWrapper;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The OTP field of the sign-in and top-up screens: its code is capped at the digit count. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OtpInputViewTest {
    @Test
    public void reportsAFullCodeOnceAndAnyShorterTextAsAChange() {
        OtpInputView view = new OtpInputView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AppCompat),
                Robolectric.buildAttributeSet().build());
        List<String> events = new ArrayList<>();
        view.setOtpChangedListener(new StatusListener() {
            @Override
            public void onStatusChanged() {
                events.add("changed");
            }

            @Override
            public void onStatusMessage(String otp) {
                events.add(otp);
            }
        });

        view.getInputView().setText("123456");
        assertEquals("1234", view.getOtp());
        view.clear();

        assertEquals(List.of("1234", "changed"), events);
    }

    /** Restarting the countdown (a resend) replaces the running one, which no longer ends it early. */
    @Test
    public void aRestartedCountdownEndsOnlyAtItsOwnTime() {
        OtpInputView view = new OtpInputView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AppCompat),
                Robolectric.buildAttributeSet().build());
        List<String> events = new ArrayList<>();
        view.setCountDownFinishListener(() -> {
            events.add("finished");
            return Unit.INSTANCE;
        });

        view.startTimer(1000, 1000, true);
        view.startTimer(10000, 1000, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals(List.of(), events);
    }
}
