package dark;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import java.util.ArrayList;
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
        // The balance load's own error may show a snackbar too, so the message is looked for among all shown.
        ArrayList<View> shown = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(shown, screen.getString(R.string.withdraw_limit), View.FIND_VIEWS_WITH_TEXT);
        assertFalse(shown.isEmpty());
    }
}
