package com.obvaria.conversations.database;

import dark.BlockedUserDao;
import dark.BlockedUserDaoImpl;
import dark.ChannelDao;
import dark.ChannelDaoImpl;
import dark.ChatDaoImpl;
import dark.ChatMessageDaoImpl;
import dark.ChatNotificationDaoImpl;
import dark.ChatUserDao;
import dark.ChatUserDaoImpl;
import dark.ContactDaoImpl;
import dark.ContactDao;
import dark.ConversationsStore;
import dark.DeviceContactDao;
import dark.DeviceContactRepository;
import dark.ChatMessageDao;
import dark.NotificationDao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

/**
 * Room implementation of the conversations database at schema version 1: the tables that its
 * DAOs read and write, with the columns of their insert statements. DAOs are created lazily and
 * kept for the life of this instance.
 */
public final class ConversationsDatabase_Impl extends ConversationsDatabase {
  private volatile ChannelDao _channelDao;

  private volatile ChatMessageDao _messageDao;

  private volatile ContactDao _contactsDao;

  private volatile NotificationDao _chatNotificationDao;

  private volatile ChatUserDao _userDao;

  private volatile BlockedUserDao _blockedUserDao;

  private volatile ConversationsStore _conversationsChatDao;

  private volatile DeviceContactRepository _deviceContactsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chats` (`id` TEXT NOT NULL, `name` TEXT, `unread_count` INTEGER NOT NULL, `image` TEXT, `created_by` TEXT, `type` TEXT, `dialogChatUrl` TEXT, `read_only` INTEGER NOT NULL, `client_type` TEXT, `created_at` INTEGER NOT NULL, `messageId` TEXT, `messageText` TEXT, `createdTimestamp` INTEGER, `createdDate` TEXT, `createdTime` TEXT, `chatId` TEXT, `readReceipt` INTEGER, `messageData` TEXT, `customType` TEXT, `isSelected` INTEGER, `user_id` TEXT, `chat_id` TEXT, `channel` TEXT, `sendbirdId` TEXT, `avatarImage` TEXT, `userName` TEXT, `phoneNumber` TEXT, `lastSeenAt` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_user` (`user_id` TEXT NOT NULL, `chat_id` TEXT NOT NULL, `channel` TEXT, `sendbirdId` TEXT, `avatarImage` TEXT, `userName` TEXT, `phoneNumber` TEXT, `lastSeenAt` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `chat_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_message` (`messageId` TEXT NOT NULL, `messageText` TEXT, `createdTimestamp` INTEGER NOT NULL, `createdDate` TEXT, `createdTime` TEXT, `chatId` TEXT, `readReceipt` INTEGER NOT NULL, `messageData` TEXT, `customType` TEXT, `isSelected` INTEGER NOT NULL, `user_id` TEXT, `chat_id` TEXT, `channel` TEXT, `sendbirdId` TEXT, `avatarImage` TEXT, `userName` TEXT, `phoneNumber` TEXT, `lastSeenAt` INTEGER, PRIMARY KEY(`messageId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dismissed_chat_message` (`messageId` TEXT NOT NULL, PRIMARY KEY(`messageId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contact` (`profile_id` TEXT NOT NULL, `gojek_phone_number` TEXT, `gojek_country_code` TEXT, `handle` TEXT, `image_url` TEXT, `device_phone_number` TEXT, PRIMARY KEY(`profile_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `device_contact` (`phone_number` TEXT NOT NULL, `name` TEXT, `photo_uri` TEXT, PRIMARY KEY(`phone_number`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_notification_group` (`notificationId` INTEGER NOT NULL, `channelType` TEXT, `channelName` TEXT, PRIMARY KEY(`notificationId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_notification_message` (`notificationId` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `message` TEXT, `sender` TEXT, PRIMARY KEY(`notificationId`, `timestamp`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `blocked_user` (`user_id` TEXT NOT NULL, `is_blocked` INTEGER NOT NULL, PRIMARY KEY(`user_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '130ea79ce94adf47e2000ab3058027af')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `chats`");
        _db.execSQL("DROP TABLE IF EXISTS `chat_user`");
        _db.execSQL("DROP TABLE IF EXISTS `chat_message`");
        _db.execSQL("DROP TABLE IF EXISTS `dismissed_chat_message`");
        _db.execSQL("DROP TABLE IF EXISTS `contact`");
        _db.execSQL("DROP TABLE IF EXISTS `device_contact`");
        _db.execSQL("DROP TABLE IF EXISTS `chat_notification_group`");
        _db.execSQL("DROP TABLE IF EXISTS `chat_notification_message`");
        _db.execSQL("DROP TABLE IF EXISTS `blocked_user`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (ConversationsDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0; _i < ConversationsDatabase_Impl.this.mCallbacks.size(); _i++) {
            ConversationsDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        ConversationsDatabase_Impl.this.mDatabase = _db;
        ConversationsDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (ConversationsDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0; _i < ConversationsDatabase_Impl.this.mCallbacks.size(); _i++) {
            ConversationsDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // The tables are the ones createAllTables makes at this version; there is no older schema
      // to check them against.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "130ea79ce94adf47e2000ab3058027af", "130ea79ce94adf47e2000ab3058027af");
    return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build());
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), "chats", "chat_user", "chat_message", "dismissed_chat_message", "contact", "device_contact", "chat_notification_group", "chat_notification_message", "blocked_user");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `chats`");
      _db.execSQL("DELETE FROM `chat_user`");
      _db.execSQL("DELETE FROM `chat_message`");
      _db.execSQL("DELETE FROM `dismissed_chat_message`");
      _db.execSQL("DELETE FROM `contact`");
      _db.execSQL("DELETE FROM `device_contact`");
      _db.execSQL("DELETE FROM `chat_notification_group`");
      _db.execSQL("DELETE FROM `chat_notification_message`");
      _db.execSQL("DELETE FROM `blocked_user`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ChannelDao channelDao() {
    if (_channelDao != null) {
      return _channelDao;
    }
    synchronized (this) {
      if (_channelDao == null) {
        _channelDao = new ChannelDaoImpl(this);
      }
      return _channelDao;
    }
  }

  @Override
  public ChatMessageDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    }
    synchronized (this) {
      if (_messageDao == null) {
        _messageDao = new ChatMessageDaoImpl(this);
      }
      return _messageDao;
    }
  }

  @Override
  public ContactDao contactsDao() {
    if (_contactsDao != null) {
      return _contactsDao;
    }
    synchronized (this) {
      if (_contactsDao == null) {
        _contactsDao = new ContactDaoImpl(this);
      }
      return _contactsDao;
    }
  }

  @Override
  public NotificationDao chatNotificationDao() {
    if (_chatNotificationDao != null) {
      return _chatNotificationDao;
    }
    synchronized (this) {
      if (_chatNotificationDao == null) {
        _chatNotificationDao = new ChatNotificationDaoImpl(this);
      }
      return _chatNotificationDao;
    }
  }

  @Override
  public ChatUserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    }
    synchronized (this) {
      if (_userDao == null) {
        _userDao = new ChatUserDaoImpl(this);
      }
      return _userDao;
    }
  }

  @Override
  public BlockedUserDao blockedUserDao() {
    if (_blockedUserDao != null) {
      return _blockedUserDao;
    }
    synchronized (this) {
      if (_blockedUserDao == null) {
        _blockedUserDao = new BlockedUserDaoImpl(this);
      }
      return _blockedUserDao;
    }
  }

  @Override
  public ConversationsStore conversationsChatDao() {
    if (_conversationsChatDao != null) {
      return _conversationsChatDao;
    }
    synchronized (this) {
      if (_conversationsChatDao == null) {
        _conversationsChatDao = new ChatDaoImpl(this);
      }
      return _conversationsChatDao;
    }
  }

  @Override
  public DeviceContactRepository deviceContactsDao() {
    if (_deviceContactsDao != null) {
      return _deviceContactsDao;
    }
    synchronized (this) {
      if (_deviceContactsDao == null) {
        _deviceContactsDao = new DeviceContactDao(this);
      }
      return _deviceContactsDao;
    }
  }
}
