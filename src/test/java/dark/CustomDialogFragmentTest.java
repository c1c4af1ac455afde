package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/** The warning dialog as the pickup screen builds it: title and message bound into its header, an OK button. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomDialogFragmentTest {
    @Test
    public void showsTheBuiltTitleAndMessageAndRunsThePositiveListener() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Integer> clicked = new ArrayList<>();
        new CustomDialogFragment.Builder(host.getSupportFragmentManager(), "")
                .setTitle("Warning")
                .setMessage("Return the food first")
                .setHeaderImage(0)
                .setPositiveButton("OK", (dialog, which) -> clicked.add(which))
                .build().show();
        shadowOf(Looper.getMainLooper()).idle();

        CustomDialogFragment fragment = (CustomDialogFragment) host.getSupportFragmentManager().findFragmentByTag("");
        AlertDialog dialog = (AlertDialog) fragment.getDialog();
        assertTrue(dialog.isShowing());
        List<String> texts = new ArrayList<>();
        collectTexts(dialog.getWindow().getDecorView(), texts);
        assertTrue(texts.containsAll(List.of("Warning", "Return the food first", "OK")));

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(DialogInterface.BUTTON_POSITIVE), clicked);
    }

    private static void collectTexts(android.view.View view, List<String> texts) {
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collectTexts(((android.view.ViewGroup) view).getChildAt(i), texts);
        }
    }
}
