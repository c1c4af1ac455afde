package dark;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import androidx.lifecycle.LiveData;
import com.obvaria.conversations.database.ConversationsDatabase;
import java.util.Collections;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
// A plain application: the counter needs only the chat database, not the started app.
@Config(application = Application.class)
public class UnreadChannelCounterTest {

    private static ConversationsChatDialog chat(String id, String type, int unread) {
        ConversationsChatDialog chat = new ConversationsChatDialog();
        chat.setDialogId(id);
        chat.setDialogChatUrl("url-" + id);
        chat.setDialogType(type);
        chat.setDialogUnreadCount(unread);
        return chat;
    }

    private static final CoroutineDispatcherProvider MAIN = new CoroutineDispatcherProvider() {
        @Override
        public CoroutineDispatcher main() {
            return Dispatchers.getMain();
        }

        @Override
        public CoroutineDispatcher io() {
            return Dispatchers.getIO();
        }

        @Override
        public CoroutineDispatcher database() {
            return Dispatchers.getIO();
        }
    };

    // Room computes the query off the main thread and posts the result to it.
    private static Integer await(LiveData<Integer> live, int expected) {
        for (int i = 0; i < 200 && !Integer.valueOf(expected).equals(live.getValue()); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return live.getValue();
    }

    @Test
    public void totalSumsTheUnreadMessagesOfTheChannelsOfTheGivenTypes() {
        ChannelDao channels = ConversationsDatabase.Companion
                .getConversationsDatabase(RuntimeEnvironment.getApplication()).channelDao();
        channels.saveChannel(chat("a", "personal", 2));
        channels.saveChannel(chat("b", "personal", 3));
        channels.saveChannel(chat("c", "group-booking", 7));

        LiveData<Integer> total = new UnreadChannelCounter(channels, MAIN)
                .getTotal(Collections.singletonList(ChannelFilter.ChannelType2.INSTANCE));
        total.observeForever(value -> { });
        assertEquals(Integer.valueOf(5), await(total, 5));

        channels.updateUnreadCount("url-a", 0);
        assertEquals(Integer.valueOf(3), await(total, 3));
    }
}
