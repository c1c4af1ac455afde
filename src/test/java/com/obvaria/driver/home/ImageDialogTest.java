package com.obvaria.driver.home;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import com.obvaria.driver.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The header-image dialog, made by its Builder (through newInstance) and shown in its host. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageDialogTest {
    @Test
    public void theDialogShowsItsTextsAndHandsTheButtonToItsListener() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        List<Integer> clicked = new ArrayList<>();
        ImageDialog dialog = new ImageDialog.Builder(host.getSupportFragmentManager(), "image_dialog")
                .setTitle("Sin bin")
                .setMessage("You can take orders again in 10 minutes.")
                .setPositiveButton("OK", (d, which) -> clicked.add(which))
                .setNegativeButton("Later", (d, which) -> { })
                .build();
        dialog.show();
        shadowOf(getMainLooper()).idle();

        AlertDialog shown = (AlertDialog) dialog.getDialog();
        List<String> texts = new ArrayList<>();
        collectTexts(shown.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("Sin bin"));
        assertTrue(texts.toString(), texts.contains("You can take orders again in 10 minutes."));
        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of(DialogInterface.BUTTON_POSITIVE), clicked);
    }

    /** After a rotation the system rebuilds the dialog without its listeners; a button then just closes it. */
    @Test
    public void aButtonOfTheDialogRebuiltAfterRotationClosesIt() {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        new ImageDialog.Builder(controller.get().getSupportFragmentManager(), "image_dialog")
                .setTitle("Sin bin")
                .setPositiveButton("OK", (d, which) -> { })
                .build()
                .show();
        shadowOf(getMainLooper()).idle();
        controller.recreate();
        shadowOf(getMainLooper()).idle();

        ImageDialog rebuilt = (ImageDialog) controller.get().getSupportFragmentManager().findFragmentByTag("image_dialog");
        ((AlertDialog) rebuilt.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("image_dialog"));
    }

    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
