/*
 * Hosts the blocking fragment in a bare AppCompatActivity under a plain Application. It clicks the
 * download button and checks the view intent Robolectric records, which must point at the store
 * listing built from the package name.
 */
package com.obvaria.driver.ulysses.appblock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import androidx.appcompat.app.AppCompatActivity;
import com.obvaria.driver.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The blocking screen that stands over the app and sends the driver to the app's store listing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppBlockFragmentTest {
    @Test
    public void theDownloadButtonOpensTheStoreListing() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The app theme is set before the fragment is added, because commitNow below inflates its
        // views at once.
        activity.setTheme(R.style.AppTheme);
        AppBlockFragment screen = AppBlockFragment.Companion.newInstance();
        // commitNow runs the transaction synchronously, so requireView works on the next line
        // without idling the looper.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();

        screen.requireView().findViewById(R.id.app_block_download_app).performClick();

        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), store.getData().toString());
    }
}
