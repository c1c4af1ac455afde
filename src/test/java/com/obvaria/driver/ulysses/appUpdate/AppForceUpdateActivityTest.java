package com.obvaria.driver.ulysses.appUpdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.obvaria.driver.R;
import com.obvaria.driver.StartedAppRule;
import dark.ForceUpdateType;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The forced-update screen that the home screen opens: the reason in its intent picks the page. A
 * new version offers the store listing; an unsupported device offers help, and with no help address
 * configured it says so instead of opening a blank page.
 */
@RunWith(RobolectricTestRunner.class)
public class AppForceUpdateActivityTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    @Test
    public void eachReasonShowsItsPage() {
        AppForceUpdateActivity update = Robolectric.buildActivity(AppForceUpdateActivity.class,
                AppForceUpdateActivity.companion.createIntent(RuntimeEnvironment.getApplication(),
                        ForceUpdateType.NEW_VERSION_AVAILABLE)).setup().get();
        assertEquals(update.getString(R.string.app_force_update_title), "" + update.getSupportActionBar().getTitle());
        update.findViewById(R.id.app_update_button).performClick();
        Intent store = shadowOf(update).getNextStartedActivity();
        assertEquals("market://details?id=" + update.getPackageName(), store.getData().toString());

        AppForceUpdateActivity unsupported = Robolectric.buildActivity(AppForceUpdateActivity.class,
                AppForceUpdateActivity.companion.createIntent(RuntimeEnvironment.getApplication(),
                        ForceUpdateType.DEVICE_UNSUPPORTED)).setup().get();
        unsupported.findViewById(R.id.force_update_help).performClick();
        assertEquals(null, shadowOf(unsupported).getNextStartedActivity());
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }
}
