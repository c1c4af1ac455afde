package com.obvaria.driver.ulysses.announcement.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import com.obvaria.driver.R;
import com.obvaria.driver.StartedAppRule;
import dark.Announcement;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The announcement that the splash screen opens for its result: the app's activity injectors give it
 * its presenter, which shows the announcement's texts, and closing it answers OK to its opener.
 */
@RunWith(RobolectricTestRunner.class)
public class AnnouncementActivityTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    @Test
    public void theAnnouncementIsShownAndClosingAnswersOk() {
        Announcement announcement = new Announcement("2030-01-01", 24, "Fares change on Monday", "News",
                new Announcement.PrimaryCta(true, "Read", new Announcement.PrimaryLink("https://localhost/news", "https://localhost/news")),
                new Announcement.SecondaryCta(false, "Later", "https://localhost/later"));
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        AnnouncementActivity.start(opener, announcement, 500);
        Intent started = shadowOf(opener).getNextStartedActivity();
        AnnouncementActivity screen = Robolectric.buildActivity(AnnouncementActivity.class, started).setup().get();

        assertEquals("News", ((TextView) screen.findViewById(R.id.headerMessageTextView)).getText().toString());
        assertEquals(screen.getString(R.string.announcement_title), "" + screen.getSupportActionBar().getTitle());
        screen.findViewById(R.id.closeButton).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }
}
