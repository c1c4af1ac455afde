package com.obvaria.conversations.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import dark.ChannelDao;
import dark.ConversationsMessage;
import dark.ConversationsStore;
import dark.ConversationsChatDialog;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// A plain application: the database needs only a context, not the started app.
@Config(application = Application.class)
public class ConversationsDatabaseTest {

    private static ConversationsChatDialog chat(String id, String url) {
        ConversationsChatDialog chat = new ConversationsChatDialog();
        chat.setDialogId(id);
        chat.setDialogChatUrl(url);
        chat.setDialogType("personal");
        chat.setChatDialogName("Chat " + id);
        return chat;
    }

    @Test
    public void channelsAreKeptByIdAndUpdatedByIdOrUrl() {
        // Opened as the library opens it: one database file, one instance.
        ChannelDao channels = ConversationsDatabase.Companion
                .getConversationsDatabase(RuntimeEnvironment.getApplication()).channelDao();
        channels.saveChannel(chat("c1", "url-1"));
        channels.saveChannel(chat("c2", "url-2"));
        channels.saveChannel(chat("c1", "url-1b"));

        assertEquals("url-1b", channels.getChannelFor("c1").getDialogChatUrl());
        channels.updateUnreadCount("url-2", 3);
        channels.updateReadStateFor("c2", true);
        assertEquals(3, channels.getChannelFor("c2").getDialogUnreadCount());
        assertTrue(channels.getChannelFor("c2").getReadOnly());

        channels.deleteById("c2");
        assertNull(channels.getChannelFor("c2"));
        channels.deleteAll();
        assertNull(channels.getChannelFor("c1"));
    }

    @Test
    public void aChannelsFirstAndLatestMessagesAreItsOwn() {
        ConversationsDatabase db = ConversationsDatabase.Companion.getConversationsDatabase(RuntimeEnvironment.getApplication());
        db.channelDao().saveChannel(chat("d1", "url-d1"));
        db.channelDao().saveChannel(chat("d2", "url-d2"));
        ConversationsMessage own = new ConversationsMessage();
        own.setMessageId("own");
        own.setChatId("d1");
        own.setCreatedTimestamp(100L);
        ConversationsMessage other = new ConversationsMessage();
        other.setMessageId("other");
        other.setChatId("d2");
        other.setCreatedTimestamp(200L);
        ConversationsMessage older = new ConversationsMessage();
        older.setMessageId("older");
        older.setChatId("d2");
        older.setCreatedTimestamp(50L);
        ConversationsStore store = db.conversationsChatDao();
        store.insertConversationsMessages(Arrays.asList(own, other, older));

        assertEquals("own", store.getLatestSentMessageId("url-d1", Collections.singletonList(2)));
        assertEquals("own", store.getFirstMessageId("url-d1", Collections.singletonList(2)));
    }
}
