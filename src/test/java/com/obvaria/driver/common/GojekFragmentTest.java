/*
 * Hosts the base fragment in a bare AppCompatActivity under a plain Application, so none of the
 * app's own startup runs. It checks that onDriverStatus puts the text in a snackbar allowing three
 * lines.
 */
package com.obvaria.driver.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The screens' base fragment tells the driver of a status change over the whole screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GojekFragmentTest {
    @Test
    public void showsTheDriverStatusOverTheScreen() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        // The app theme is set before anything is shown, since the snackbar inflates its views
        // with the activity's theme.
        activity.setTheme(com.obvaria.driver.R.style.AppTheme);
        activity.setContentView(new android.widget.FrameLayout(activity));
        GojekFragment fragment = new GojekFragment();
        // commitNow attaches the fragment at once, so onDriverStatus is called on an attached
        // fragment.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "status").commitNow();

        fragment.onDriverStatus("You are online");
        shadowOf(Looper.getMainLooper()).idle();

        TextView message = activity.findViewById(id.idi.ekyc.R.id.snackbar_text);
        assertEquals("You are online", message.getText().toString());
        assertEquals(3, message.getMaxLines());
    }
}
