/*
 * Creates an OtpInputView outside any screen, records what its StatusListener receives while text
 * is typed and then cleared, and checks the cap on the code and the order of the events.
 */
package dark;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import androidx.appcompat.R;
import androidx.appcompat.view.ContextThemeWrapper;
import java.util.ArrayList;
import java.util.List;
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
        // The application is wrapped in an AppCompat theme because the view is built from
        // appcompat classes.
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

        // Six digits are typed but getOtp gives "1234", so the text is capped at four digits, and
        // onStatusMessage receives that full code.
        view.getInputView().setText("123456");
        assertEquals("1234", view.getOtp());
        // Clearing the field is reported through onStatusChanged, not as a code.
        view.clear();

        // Exactly two events in this order: the full code is reported once, and the clear only as
        // a change.
        assertEquals(List.of("1234", "changed"), events);
    }
}
