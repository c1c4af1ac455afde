package dark;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import com.obvaria.driver.R;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.withdraw.WithdrawalActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The withdrawal screen's submit rule: an empty amount is not sent; the screen shows the limit message. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalPresenterTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    @Test
    public void emptyAmountShowsTheLimitMessage() {
        WithdrawalActivity screen = Robolectric.buildActivity(WithdrawalActivity.class).setup().get();

        screen.findViewById(R.id.btn_withdraw).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.withdraw_limit), snackbarText(screen));
    }

    private static String snackbarText(WithdrawalActivity screen) {
        return ((TextView) screen.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
    }
}
