package com.obvaria.driver.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.StartedAppRule;
import fundoo.MessageNotificationService;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The pushed message's screen as its notification opens it: the tap hands it the push's message and
 * url; it reports the message read before it loads it, and that report's address and credential are
 * hidden strings, which are not decoded, so starting the screen stops there.
 */
@RunWith(RobolectricTestRunner.class)
public class MixpanelMessageActivityTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    @Test
    public void openingThePushedMessageStopsAtItsHiddenReadReport() {
        GoDriverApp app = startedApp.signInDriver("bike");
        Robolectric.buildIntentService(MessageNotificationService.class, new Intent(app, MessageNotificationService.class)
                .putExtra("mp_message", "Helmet check").putExtra("url", "https://example.test/messages/m-7"))
                .create().handleIntent();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent tap = shadowOf(shadowOf(manager).getNotification(0).contentIntent).getSavedIntent();

        assertEquals(MixpanelMessageActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("https://example.test/messages/m-7", tap.getStringExtra("url"));
        UnsupportedOperationException hidden = assertThrows(UnsupportedOperationException.class,
                () -> Robolectric.buildActivity(MixpanelMessageActivity.class, tap).create());
        assertEquals("hidden string is not decoded", hidden.getMessage());
    }
}
