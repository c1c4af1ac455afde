package com.obvaria.driver.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.StartedAppRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An in-app message pushed while a screen is in front: the app's message display manager stores it
 * and opens the push message screen over that screen, which shows the message's page and ignores
 * back: its button goes on.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageActivityTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    @Test
    public void aPushedMessageOpensOverTheScreenInFront() throws Exception {
        GoDriverApp app = (GoDriverApp) RuntimeEnvironment.getApplication();
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();

        // Pushes arrive on the push service's thread.
        Thread push = new Thread(() -> app.messageStore.onMessageReceived(
                "Rain bonus", "<p>Double fares today</p>", "Message", "m-1", null, null, "Double"));
        push.start();
        push.join();
        Intent opened = shadowOf(front).getNextStartedActivity();
        assertEquals(PushMessageActivity.class.getName(), opened.getComponent().getClassName());

        PushMessageActivity screen = Robolectric.buildActivity(PushMessageActivity.class, opened).setup().get();
        assertEquals(screen.getString(com.obvaria.driver.R.string.inbox_message_title), "" + screen.getSupportActionBar().getTitle());
        WebView page = screen.findViewById(com.obvaria.driver.R.id.web_view);
        assertEquals("<p>Double fares today</p>", shadowOf(page).getLastLoadDataWithBaseURL().data);
        screen.onBackPressed();
        assertFalse(screen.isFinishing());

        // Its button marks the message read and, with no other message waiting, closes the screen.
        screen.findViewById(com.obvaria.driver.R.id.button).performClick();
        assertTrue(screen.isFinishing());
    }
}
