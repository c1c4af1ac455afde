/*
 * Declares the Room database for chat data, exposing one accessor per DAO or store, plus a lazily
 * created process-wide instance obtained through the Companion.
 */
package com.obvaria.conversations.database;

import android.content.Context;

import dark.BlockedUserDao;
import dark.ChannelDao;
import dark.ChatUserDao;
import dark.ContactDao;
import dark.ConversationsStore;
import dark.DeviceContactRepository;
import dark.ChatMessageDao;
import dark.NotificationDao;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ConversationsDatabase extends RoomDatabase {

  /**
   * Stays null until the first getConversationsDatabase call; afterwards every call returns this
   * same object.
   */
  private static ConversationsDatabase INSTANCE;

  public abstract ChannelDao channelDao();

  public abstract ChatMessageDao messageDao();

  public abstract ContactDao contactsDao();

  public abstract NotificationDao chatNotificationDao();

  public abstract ChatUserDao userDao();

  public abstract BlockedUserDao blockedUserDao();

  public abstract ConversationsStore conversationsChatDao();

  public abstract DeviceContactRepository deviceContactsDao();

  public static final Companion Companion = new Companion(null);

  public static final class Companion {

    private Companion() {}

    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }

    /**
     * Synchronized on the Companion so threads racing on the first call cannot both build a
     * database. Uses the application context, so an Activity passed in is not retained, and
     * permits queries on the main thread.
     */
    public final synchronized ConversationsDatabase getConversationsDatabase(Context context) {
      if (ConversationsDatabase.INSTANCE == null) {
        ConversationsDatabase.INSTANCE =
            Room.databaseBuilder(context.getApplicationContext(),
                    ConversationsDatabase.class,
                    "conversations-database")
                .allowMainThreadQueries()
                .build();
      }

      return ConversationsDatabase.INSTANCE;
    }
  }
}
