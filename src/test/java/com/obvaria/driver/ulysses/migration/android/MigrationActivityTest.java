package com.obvaria.driver.ulysses.migration.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.obvaria.driver.R;
import com.obvaria.driver.StartedAppRule;
import dark.Announcement;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The forced-migration screen that phone sign-in opens with the server's announcement: its presenter
 * binds the announcement's texts and buttons, a hidden call to action stays hidden, and the primary
 * one opens its link.
 */
@RunWith(RobolectricTestRunner.class)
public class MigrationActivityTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    @Test
    public void theAnnouncementIsShownAndItsPrimaryLinkOpens() {
        Announcement announcement = new Announcement("2030-01-01", 24, "Move to the new app", "Time to move",
                new Announcement.PrimaryCta(true, "Install", new Announcement.PrimaryLink("market://details?id=next", "https://localhost/next")),
                new Announcement.SecondaryCta(false, "Later", "https://localhost/later"));
        MigrationActivity screen = Robolectric.buildActivity(MigrationActivity.class, MigrationActivity.createIntent(
                RuntimeEnvironment.getApplication(), announcement, "+62", "8123456789")).setup().get();

        assertNull(screen.getSupportActionBar());
        assertEquals("Time to move", ((TextView) screen.findViewById(R.id.headerMessage)).getText().toString());
        assertEquals("Move to the new app", ((TextView) screen.findViewById(R.id.primaryMessage)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.secondaryCta).getVisibility());

        screen.findViewById(R.id.primaryCta).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals("market://details?id=next", opened.getData().toString());
    }
}
