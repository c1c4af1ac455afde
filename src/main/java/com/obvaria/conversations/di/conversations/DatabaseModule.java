/*
 * Opens the Room database for the chat module and hands out its DAOs. Each DAO provider forwards
 * to the matching accessor on the database passed in, and one more provider builds a local store
 * that wraps the whole database.
 */
package com.obvaria.conversations.di.conversations;

import android.app.Application;
import android.content.Context;

import com.obvaria.conversations.database.ConversationsDatabase;

import dark.BlockedUserDao;
import dark.ChannelDao;
import dark.ChatUserDao;
import dark.ContactDao;
import dark.ConversationsLocalStore;
import dark.ConversationsStore;
import dark.ChatMessageDao;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import kotlin.jvm.internal.Intrinsics;

public final class DatabaseModule {
  public static final DatabaseModule INSTANCE;

  private DatabaseModule() {}

  public static final ConversationsDatabase provideDatabase(Application application) {
    // Builds a new database on each call instead of going through ConversationsDatabase.Companion,
    // although both use the same database name. Main-thread queries are allowed here too, and the
    // application itself serves as the context.
    RoomDatabase chatDatabase = Room.databaseBuilder((Context) application, ConversationsDatabase.class, "conversations-database")
            .allowMainThreadQueries()
            .build();
    Intrinsics.checkNotNullExpressionValue(
        chatDatabase, "Room.databaseBuilder(app…\n                .build()");
    return (ConversationsDatabase) chatDatabase;
  }

  public static final ChannelDao provideChannelDao(ConversationsDatabase database) {
    return database.channelDao();
  }

  public static final ContactDao provideContactDao(ConversationsDatabase database) {
    return database.contactsDao();
  }

  public static final ChatMessageDao provideMessageDao(ConversationsDatabase database) {
    return database.messageDao();
  }

  public static final ChatUserDao provideUserDao(ConversationsDatabase database) {
    return database.userDao();
  }

  public static final BlockedUserDao provideBlockedUserDao(ConversationsDatabase database) {
    return database.blockedUserDao();
  }

  public static final ConversationsStore provideConversationsChatDao(ConversationsDatabase database) {
    return database.conversationsChatDao();
  }

  public static final ConversationsLocalStore provideDatabasePersister(ConversationsDatabase database) {
    // Receives the whole database rather than a single DAO.
    return new ConversationsLocalStore(database);
  }

  static {
    DatabaseModule databaseModule = new DatabaseModule();
    INSTANCE = databaseModule;
  }
}
