/*
 * Sends an explicit broadcast with a message and a url to the receiver, then finds the
 * notification service's start among the services the application recorded. Robolectric records a
 * service start without running it, so the test builds the intent service from that intent and
 * calls its handler directly. It then checks the text of the notification posted with id 0.
 */
package com.obvaria.driver.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import androidx.core.app.NotificationCompat;
import com.obvaria.driver.StartedAppRule;
import fundoo.MessageNotificationService;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The pushed-message receiver as its manifest entry takes a broadcast: a push with a message and its
 * url starts the notification service with both, which shows the message as notification 0.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageReceiverTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    @Test
    public void aPushedMessageIsShownAsANotification() {
        Application app = RuntimeEnvironment.getApplication();
        // An explicit intent names the receiver class, so only that receiver gets the broadcast.
        app.sendBroadcast(new Intent(app, MessageReceiver.class)
                .putExtra("mp_message", "Helmet check").putExtra("url", "https://example.test/messages/m-7"));
        // Broadcasts are delivered on the main looper, so it is idled before the started services
        // are read.
        shadowOf(Looper.getMainLooper()).idle();

        // Matching on the component's class name picks the notification service's start;
        // findFirst().get() throws if it was never started.
        Intent started = shadowOf(app).getAllStartedServices().stream().filter(intent ->
                MessageNotificationService.class.getName().equals(intent.getComponent().getClassName())).findFirst().get();
        assertEquals("https://example.test/messages/m-7", started.getStringExtra("url"));
        // create followed by handleIntent runs the service's work synchronously on the test
        // thread, so the notification is posted before the next line.
        Robolectric.buildIntentService(MessageNotificationService.class, started).create().handleIntent();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("Helmet check", shadowOf(manager).getNotification(0).extras.getString(NotificationCompat.EXTRA_TEXT));
    }
}
