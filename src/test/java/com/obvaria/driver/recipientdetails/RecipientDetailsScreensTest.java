/*
 * Starts each recipient-details screen from a plain activity, with the extras its caller would
 * supply, then captures that intent and builds the screen from it. The shared open helper checks
 * the intent's target, that an action bar exists, and that the toolbar view is shown. Nothing else
 * on either screen is inspected.
 */
package com.obvaria.driver.recipientdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.appcompat.app.AppCompatActivity;
import com.obvaria.driver.StartedAppRule;
import dark.GoKilatBooking;
import dark.JobData;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The two recipient-details screens, opened with the intents the drop-off screens build; each sets
 * its own toolbar as the action bar, which the manifest's theme must leave free.
 */
@RunWith(RobolectricTestRunner.class)
public class RecipientDetailsScreensTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    private static <T extends AppCompatActivity> T open(Class<T> screen, Activity opener) {
        // getNextStartedActivity takes the intent off the opener's queue, so each call consumes
        // exactly one startActivity.
        Intent started = shadowOf(opener).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, started).setup().get();
        // A null support action bar here would mean the screen's toolbar was not installed as the
        // action bar.
        assertNotNull(activity.getSupportActionBar());
        assertTrue(activity.findViewById(com.obvaria.driver.R.id.toolbar).isShown());
        return activity;
    }

    @Test
    public void theDropOffOpensTheRecipientDetails() {
        JobData booking = new JobData("B-1", "SEND", 1, "SEND-42", "active", 15000.0, null, null, null, null, null, null);
        // A bare Activity serves as the opener, since only its start request matters.
        Activity dropOff = Robolectric.buildActivity(Activity.class).setup().get();
        // The booking travels under the NEW_BOOKING_KEY extra.
        dropOff.startActivity(new Intent(dropOff, RecipientDetailsActivity.class)
                .putExtra("com.obvaria.driver.NEW_BOOKING_KEY", booking));
        open(RecipientDetailsActivity.class, dropOff);
    }

    @Test
    public void theKilatDropOffOpensTheRecipientDetailsOfItsLeg() {
        GoKilatBooking leg = new GoKilatBooking("Ani", "from", "active", null, null, null, "KILAT", "to", "KL-1", null,
                null, null, null, null, 1, null, null, null, null, null);
        Activity dropOff = Robolectric.buildActivity(Activity.class).setup().get();
        // The Kilat screen takes three extras: the leg, plus a package-code string and a
        // resolution string, both left empty here.
        dropOff.startActivity(new Intent(dropOff, GoKilatRecipientDetailsActivity.class)
                .putExtra("com.obvaria.driver.codeverification.BOOKING_LEG_KEY", leg)
                .putExtra("com.obvaria.driver.codeverification.PACKAGE_CODE_KEY", "")
                .putExtra("com.obvaria.driver.codeverification.RESOLUTION_KEY", ""));
        open(GoKilatRecipientDetailsActivity.class, dropOff);
    }
}
