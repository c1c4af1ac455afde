/*
 * Shows ChatFallbackCardView in a Material-themed AppCompat activity and inspects the dialog
 * through Robolectric's latest-dialog record. Each option is a Triple of an int, a label and a
 * callback. The test expects one row per option in the given order, a divider under the first of
 * the two rows but not the last, and a row click to run only that row's callback.
 */
package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.Triple;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The chat fallback card that the active booking screen offers when its chat fails: SMS or call. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatFallbackCardViewTest {
    @Test
    public void showsItsTitleAndOptionsAndRunsTheChosenOne() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme must be set before setup() creates the activity's views; setting it afterwards
        // would not restyle them.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light);
        AppCompatActivity activity = controller.setup().get();
        // Click counters: index 0 for SMS and index 1 for Call. An array is used because a lambda
        // cannot assign to a captured local int.
        int[] chosen = new int[2];
        ChatFallbackCardView card = new ChatFallbackCardView(activity, null,
                new Triple<>(0, "SMS", () -> { chosen[0]++; return Unit.INSTANCE; }),
                new Triple<>(0, "Call", () -> { chosen[1]++; return Unit.INSTANCE; }));

        card.show();
        // Runs any work show() posted before the dialog is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView heading = dialog.findViewById(com.obvaria.driver.R.id.list_dialog_heading);
        // The heading is compared with the string resource read from the same activity, so the
        // check holds in any locale.
        assertEquals(activity.getString(2131886666), heading.getText().toString());
        LinearLayout rows = dialog.findViewById(com.obvaria.driver.R.id.list_dialog_items);
        assertEquals(2, rows.getChildCount());
        // With two rows, only the first shows its divider, so a divider sits between rows and none
        // trails the list.
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(com.obvaria.driver.R.id.list_dialog_item_divider).getVisibility());
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(com.obvaria.driver.R.id.list_dialog_item_divider).getVisibility());

        // Clicking the second row should raise the Call counter alone.
        rows.getChildAt(1).performClick();
        assertEquals(0, chosen[0]);
        assertEquals(1, chosen[1]);
    }
}
