package com.obvaria.driver.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.obvaria.driver.R;
import com.obvaria.driver.StartedAppRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The update screen that the home screen opens: the app component injects it, ButterKnife binds its
 * views through UpdateActivity_ViewBinding, the driver's state picks its texts, and its button opens
 * the app's store listing.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateActivityTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    @Test
    public void theUpdateScreenShowsItsTextsAndOpensTheStoreListing() {
        UpdateActivity screen = Robolectric.buildActivity(UpdateActivity.class,
                UpdateActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();

        assertNull(screen.getSupportActionBar());
        // A driver with no vehicle type yet gets the default texts.
        assertEquals(screen.getString(R.string.update_default_title), screen.textUpdateTitle.getText().toString());
        assertEquals(screen.getString(R.string.update_default_description), screen.textUpdateDescription.getText().toString());

        screen.findViewById(R.id.buttonUpdate).performClick();

        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + screen.getPackageName(), store.getData().toString());
    }
}
