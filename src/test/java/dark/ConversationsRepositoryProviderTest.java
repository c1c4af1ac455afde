/*
 * Runs the chat library through its provider with no server: it creates a group booking chat,
 * observes the chat's unread count, and then clears the chats. The provider takes a factory of
 * dependencies, and the library is first used on the getRepository call. The count comes back as
 * LiveData that the store fills from its own thread, so awaitValue polls for it. The static
 * destroy in tearDown resets the library between tests.
 */
package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import androidx.lifecycle.LiveData;
import com.obvaria.conversations.ConversationsRepository;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import retrofit2.Retrofit;

@RunWith(RobolectricTestRunner.class)
// A plain application: the chat library needs only a context, not the started app.
@Config(application = Application.class)
public class ConversationsRepositoryProviderTest {

    @After
    public void tearDown() throws Exception {
        ConversationsRepository.destroy();
    }

    /**
     * Polls up to 100 times, 50 ms apart, so about five seconds, idling the main looper each time
     * so that posted values land. The final assert reports the last value seen if the expected one
     * never arrives.
     */
    private static void awaitValue(LiveData<Integer> data, Integer expected) throws InterruptedException {
        // The store writes on its own dispatcher and posts to the main thread.
        for (int i = 0; i < 100 && !Objects.equals(data.getValue(), expected); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(expected, data.getValue());
    }

    @Test
    public void aBookingChatIsStoredAndCountedUntilTheChatsAreCleared() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Nothing here reaches the chat server.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://localhost/").build();
        // A tracker that ignores every event and people property.
        AnalyticsTracker4 tracker = new AnalyticsTracker4() {
            @Override
            public void trackEvent(String event, Map<String, ?> map) {
            }

            @Override
            public void trackPeopleProperty(Map<String, Object> properties) {
            }
        };
        // As ChatModule builds it: the chat library starts on the first call.
        ConversationsManager chats = new ConversationsRepositoryProvider(() -> new ConversationsDependencies(app, "driver",
                "1.0", retrofit, new AppLogger.NoOpLogger(), tracker, new ConversationsConfig(false, true),
                ConversationsGroupBookingConfig.Companion.getDEFAULT()));

        // The 2 among the channel details is the count the test then awaits for order-1.
        chats.getRepository().createGroupBookingChatDialog("order-1", "babble", new GroupBookingChannelDetails("channel-1",
                "channel-url-1", "group-booking", "Order 1", "", false, "customer", Collections.emptyList(), 2, ""));
        LiveData<Integer> unread = chats.getUnreadCount2("order-1");
        // An empty observer keeps the LiveData active, so it receives the store's updates.
        unread.observeForever(count -> { });
        awaitValue(unread, 2);

        // On logout the driver's chats go.
        chats.clearAll();
        // After clearAll the awaited count is null, not 0.
        awaitValue(unread, null);
    }
}
