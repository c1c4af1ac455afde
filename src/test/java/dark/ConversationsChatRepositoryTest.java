package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
public class ConversationsChatRepositoryTest {

    @After
    public void tearDown() throws Exception {
        ConversationsRepository.destroy();
    }

    @Test
    public void anOrdersChannelIsKeptAndItsUnreadCountComesFromTheChatStore() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Nothing here reaches the chat server.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://localhost/").build();
        AnalyticsTracker4 tracker = new AnalyticsTracker4() {
            @Override
            public void trackEvent(String event, Map<String, ?> map) {
            }

            @Override
            public void trackPeopleProperty(Map<String, Object> properties) {
            }
        };
        ConversationsManager chats = new ConversationsRepositoryProvider(() -> new ConversationsDependencies(app, "driver",
                "1.0", retrofit, new AppLogger.NoOpLogger(), tracker, new ConversationsConfig(false, true),
                ConversationsGroupBookingConfig.Companion.getDEFAULT()));
        // As ChatModule builds it, over the "pref_chat" store.
        ChatRepository repository = new ConversationsChatRepository(chats, null, new ClientBuilder(app, "pref_chat"), null,
                message -> null, new ChannelMapper(chats));

        // An order without a channel has no chat to open.
        repository.requestChannelId("order-1").test().assertError(IllegalStateException.class);

        repository.saveChannelId("order-1", "channel-url-1");
        chats.getRepository().createGroupBookingChatDialog("order-1", "babble", new GroupBookingChannelDetails("channel-1",
                "channel-url-1", "group-booking", "Order 1", "", false, "customer", Collections.emptyList(), 2, ""));
        String channelId = repository.requestChannelId("order-1").blockingGet();
        assertEquals("channel-url-1", channelId);
        assertTrue(repository.isInitialized());

        // The chat store counts a group booking's unread messages under its order.
        LiveData<Integer> unread = repository.getUnreadCount("order-1");
        unread.observeForever(count -> { });
        // The store writes on its own dispatcher and posts to the main thread.
        for (int i = 0; i < 100 && !Objects.equals(unread.getValue(), 2); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Integer.valueOf(2), unread.getValue());
    }
}
