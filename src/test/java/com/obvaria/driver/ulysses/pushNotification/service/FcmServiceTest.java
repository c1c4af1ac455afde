/*
 * Starts the push service the way the platform would: the messaging-event intent is resolved
 * against the manifest, then the service is created and handed a data-only message. The test
 * checks the title and text of the notification that results.
 */
package com.obvaria.driver.ulysses.pushNotification.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import com.google.firebase.messaging.RemoteMessage;
import com.obvaria.driver.StartedAppRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The push service, started through the manifest's messaging action and injected from the app's graph. */
@RunWith(RobolectricTestRunner.class)
public class FcmServiceTest {

    /**
     * The test reads the application from RuntimeEnvironment; this rule is what provides the
     * started app.
     */
    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    /** A common message push is routed to the legacy dispatcher's handler, which shows its title and text. */
    @Test
    public void aCommonMessageIsShownAsANotification() {
        Context app = RuntimeEnvironment.getApplication();
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setClassName(app, FcmService.class.getName());
        // Fails if no manifest entry answers this action for the service class.
        assertNotNull(app.getPackageManager().resolveService(event, 0));
        // The service is built with the same intent, and create() runs its onCreate before
        // onMessageReceived is called directly.
        FcmService service = Robolectric.buildService(FcmService.class, event).create().get();

        Bundle data = new Bundle();
        // Everything the handler needs travels in this one data key as JSON: type selects the
        // handler, and model carries the title and the message.
        data.putString("messageModel", "{\"type\":\"COMMON_MESSAGE\",\"model\":{\"title\":\"Road closed\",\"message\":\"Avoid Jl. Sudirman today\"}}");
        service.onMessageReceived(new RemoteMessage(data));
        // Idling lets any work posted to the main thread finish before the notification is read.
        shadowOf(Looper.getMainLooper()).idle();

        // Reads the notification posted under id 101; a notification under any other id leaves
        // this null and fails the next line.
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(101);
        assertEquals("Road closed", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Avoid Jl. Sudirman today", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
