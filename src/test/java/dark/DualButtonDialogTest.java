/*
 * Shows a DualButtonDialog over a bare AppCompat activity twice: first with show(null) and
 * dismiss, then with showDialog and a click on its positive button. The main looper is idled after
 * each step, so posted view work finishes before the assertions run.
 */
package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The two-button sheet that the home screen's rest and offline reminders show. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DualButtonDialogTest {
    @Test
    public void dismissClosesTheSheetAndTheChosenButtonAnswers() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // AppCompat views need an AppCompat theme, so it is set before setup creates the activity.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        AppCompatActivity activity = controller.setup().get();
        // This empty content root is the view handed to the dialog as its first argument.
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        // answers[0] counts positive-button callbacks and answers[1] counts negative ones; an
        // array is used so the lambdas can change the counts.
        int[] answers = new int[2];
        DualButtonDialog dialog = new DualButtonDialog(root, "Rest", "Time for a break", null,
                "Go offline", () -> { answers[0]++; return Unit.INSTANCE; },
                "Later", () -> { answers[1]++; return Unit.INSTANCE; });

        dialog.show(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        dialog.showDialog();
        shadowOf(Looper.getMainLooper()).idle();
        // The private dialog is reached through its accessor, so the positive button can be found
        // by id and clicked like a user tap.
        DualButtonDialog.access$getDialog$p(dialog).findViewById(com.obvaria.driver.R.id.dialogPositiveButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // One positive callback, no negative one, and the sheet closed itself after the click.
        assertEquals(1, answers[0]);
        assertEquals(0, answers[1]);
    }
}
