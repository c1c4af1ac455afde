package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;
import com.obvaria.conversations.ConversationsRepository;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNotificationManager;
import retrofit2.Retrofit;

@RunWith(RobolectricTestRunner.class)
// A plain application: the chat library needs only a context, not the started app.
@Config(application = Application.class)
public class NotificationDismissReceiverTest {

    @After
    public void tearDown() {
        ConversationsRepository.destroy();
    }

    @Test
    public void aDismissedChatNotificationIsCancelledAndForgotten() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AnalyticsTracker4 tracker = new AnalyticsTracker4() {
            @Override
            public void trackEvent(String event, Map<String, ?> map) {
            }

            @Override
            public void trackPeopleProperty(Map<String, Object> properties) {
            }
        };
        // Nothing here reaches the chat server.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://localhost/").build();
        ConversationsRepository chats = new ConversationsRepositoryProvider(() -> new ConversationsDependencies(app, "driver",
                "1.0", retrofit, new AppLogger.NoOpLogger(), tracker, new ConversationsConfig(false, true),
                ConversationsGroupBookingConfig.Companion.getDEFAULT())).getRepository();

        // A customer's message, as the chat's notification handler shows it.
        new ConversationsLocalNotificationHelper(app).showNotification(new NotificationData(
                new ConversationChannelPayload("channel-1", "Budi", "personal"), "Budi", "On my way", android.R.drawable.ic_dialog_info));
        ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));
        Notification shown = notifications.getNotification("channel-1".hashCode());
        assertEquals(1, chats.getAllNotifications().size());

        // The driver swipes it away.
        shown.deleteIntent.send();
        for (int i = 0; i < 100 && !chats.getAllNotifications().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertNull(notifications.getNotification("channel-1".hashCode()));
        assertEquals(0, chats.getAllNotifications().size());
    }
}
